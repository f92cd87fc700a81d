/*
 * Process-wide singleton that routes drawable and tint lookups to a ResourceManagerInternal and
 * gives it hooks that decide how specific AppCompat drawables are built and tinted. get() creates
 * the instance on first use by calling install(), which wires the hooks once. Each instance method
 * then delegates under the instance lock. The hooks map a drawable resource id to one of four
 * results: a tint list, a tint mode, a color-filter tint, or per-layer tints for seek and rating
 * bars. Colors come from theme attributes of the passed Context. Ids not listed in a hook fall
 * through with null or false.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.DrawableUtils;
import androidx.core.graphics.ColorUtils;

public final class DrawableManager {
    /**
     * SRC_IN keeps the drawable's alpha shape and replaces its colors with the filter color; it is
     * used wherever a hook does not pick another mode.
     */
    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;
    /**
     * Set only by install(); null until the first get() or install() call.
     */
    public static DrawableManager sInstance;
    /**
     * Assigned in install() before the hooks are set; every instance method delegates to it, so it
     * must be non-null before any of them runs.
     */
    public ResourceManagerInternal mResourceManager;

    /**
     * Builds or fetches the drawable through the resource manager, which consults the hooks below.
     */
    public synchronized Drawable getDrawable(Context context, int i) {
        return this.mResourceManager.getDrawable(context, i);
    }

    /**
     * Same as getDrawable but forwards the checkDrawableCache flag to the manager's three-argument
     * lookup.
     */
    public synchronized Drawable getDrawableIfKnown(Context context, int i, boolean checkDrawableCache) {
        return this.mResourceManager.getDrawable(context, i, checkDrawableCache);
    }

    public static PorterDuff.Mode getDefaultMode() {
        return DEFAULT_MODE;
    }

    /**
     * Lazy singleton access: the method is static synchronized and also locks
     * DrawableManager.class, the same monitor, so the nested lock is re-entrant and only one
     * thread at a time can reach install().
     */
    public static synchronized DrawableManager get() {
        DrawableManager drawableManager;
        synchronized (DrawableManager.class) {
            if (sInstance == null) {
                install();
            }
            drawableManager = sInstance;
        }
        return drawableManager;
    }

    /**
     * Takes the class lock before asking the manager for a filter for this color and mode, so
     * concurrent tint passes do not enter that lookup together.
     */
    public static synchronized PorterDuffColorFilter getPorterDuffColorFilter(int i, PorterDuff.Mode mode) {
        PorterDuffColorFilter l;
        synchronized (DrawableManager.class) {
            l = ResourceManagerInternal.getPorterDuffColorFilter(i, mode);
        }
        return l;
    }

    /**
     * Unlike the other statics it takes no lock; the tint info and state array go straight to the
     * manager.
     */
    public static void tintDrawable(Drawable drawable, TintInfo tintInfo, int[] state) {
        ResourceManagerInternal.tintDrawable(drawable, tintInfo, state);
    }

    /**
     * sInstance is checked again under the lock so a direct call after get() does not replace the
     * instance or its hooks.
     */
    public static synchronized void install() {
        synchronized (DrawableManager.class) {
            if (sInstance == null) {
                sInstance = new DrawableManager();
                sInstance.mResourceManager = ResourceManagerInternal.get();
                sInstance.mResourceManager.setHooks(new ResourceManagerInternal.ResourceManagerHooks() {
                    // Ids in this group get a color filter of colorControlNormal.
                    public final int[] mNormalIds = {R.drawable.abc_textfield_search_default_mtrl_alpha, R.drawable.abc_textfield_default_mtrl_alpha, R.drawable.abc_ab_share_pack_mtrl_alpha};
                    // Ids in this group use the theme's colorControlNormal list as their tint
                    // list.
                    public final int[] mNormalTintIds = {R.drawable.abc_ic_commit_search_api_mtrl_alpha, R.drawable.abc_seekbar_tick_mark_material, R.drawable.abc_ic_menu_share_mtrl_alpha, R.drawable.abc_ic_menu_copy_mtrl_am_alpha, R.drawable.abc_ic_menu_cut_mtrl_alpha, R.drawable.abc_ic_menu_selectall_mtrl_alpha, R.drawable.abc_ic_menu_paste_mtrl_am_alpha};
                    // Ids in this group get a color filter of colorControlActivated.
                    public final int[] mActivatedIds = {R.drawable.abc_textfield_activated_mtrl_alpha, R.drawable.abc_textfield_search_activated_mtrl_alpha, R.drawable.abc_cab_background_top_mtrl_alpha, R.drawable.abc_text_cursor_material, R.drawable.abc_text_select_handle_left_mtrl_dark, R.drawable.abc_text_select_handle_middle_mtrl_dark, R.drawable.abc_text_select_handle_right_mtrl_dark, R.drawable.abc_text_select_handle_left_mtrl_light, R.drawable.abc_text_select_handle_middle_mtrl_light, R.drawable.abc_text_select_handle_right_mtrl_light};
                    // Ids in this group are filtered in MULTIPLY mode with colorBackground.
                    public final int[] mMultiplyIds = {R.drawable.abc_popup_background_mtrl_mult, R.drawable.abc_cab_background_internal_bg, R.drawable.abc_menu_hardkey_panel_mtrl_mult};
                    // Ids in this group use the abc_tint_default color list.
                    public final int[] mDefaultTintIds = {R.drawable.abc_tab_indicator_material, R.drawable.abc_textfield_search_material};
                    // Check boxes and radio buttons, static and animated, share the checkable tint
                    // list.
                    public final int[] mCheckableIds = {R.drawable.abc_btn_check_material, R.drawable.abc_btn_radio_material, R.drawable.abc_btn_check_material_anim, R.drawable.abc_btn_radio_material_anim};

                    @Override
                    public Drawable createDrawableFor(ResourceManagerInternal manager, Context context, int i) {
                        if (i == R.drawable.abc_cab_background_top_material) {
                            return new LayerDrawable(new Drawable[]{manager.getDrawable(context, R.drawable.abc_cab_background_internal_bg), manager.getDrawable(context, R.drawable.abc_cab_background_top_mtrl_alpha)});
                        }
                        return null;
                    }

                    @Override
                    public ColorStateList getTintListForDrawableRes(Context context, int i) {
                        if (i == R.drawable.abc_edit_text_material) {
                            return AppCompatResources.getColorStateList(context, R.color.abc_tint_edittext);
                        }
                        if (i == R.drawable.abc_switch_track_mtrl_alpha) {
                            return AppCompatResources.getColorStateList(context, R.color.abc_tint_switch_track);
                        }
                        if (i == R.drawable.abc_switch_thumb_material) {
                            // The switch thumb gets a computed list, paired with MULTIPLY from
                            // getTintModeForDrawableRes.
                            return getSwitchThumbTint(context);
                        }
                        if (i == R.drawable.abc_btn_default_mtrl_shape) {
                            return getDefaultButtonTint(context);
                        }
                        if (i == R.drawable.abc_btn_borderless_material) {
                            return getButtonBorderlessTint(context);
                        }
                        if (i == R.drawable.abc_btn_colored_material) {
                            return getColoredButtonTint(context);
                        }
                        if (i == R.drawable.abc_spinner_mtrl_am_alpha || i == R.drawable.abc_spinner_textfield_background_material) {
                            return AppCompatResources.getColorStateList(context, R.color.abc_tint_spinner);
                        }
                        if (containsId(this.mNormalTintIds, i)) {
                            return ThemeUtils.getColorStateList(context, R.attr.colorControlNormal);
                        }
                        if (containsId(this.mDefaultTintIds, i)) {
                            return AppCompatResources.getColorStateList(context, R.color.abc_tint_default);
                        }
                        if (containsId(this.mCheckableIds, i)) {
                            return AppCompatResources.getColorStateList(context, R.color.abc_tint_btn_checkable);
                        }
                        if (i == R.drawable.abc_seekbar_thumb_material) {
                            return AppCompatResources.getColorStateList(context, R.color.abc_tint_seek_thumb);
                        }
                        return null;
                    }

                    // Linear scan; the largest array holds ten ids.
                    public final boolean containsId(int[] ids, int i) {
                        for (int id : ids) {
                            if (id == i) {
                                return true;
                            }
                        }
                        return false;
                    }

                    @Override
                    public boolean tintDrawableUsingColorFilter(Context context, int i, Drawable drawable) {
                        PorterDuff.Mode mode = DEFAULT_MODE;
                        boolean isNormal = containsId(this.mNormalIds, i);
                        int colorAttr = android.R.attr.colorBackground;
                        // -1 leaves the drawable's alpha unchanged
                        int alpha;
                        boolean tinted;
                        if (isNormal) {
                            colorAttr = R.attr.colorControlNormal;
                            alpha = -1;
                            tinted = true;
                        } else if (containsId(this.mActivatedIds, i)) {
                            colorAttr = R.attr.colorControlActivated;
                            alpha = -1;
                            tinted = true;
                        } else if (containsId(this.mMultiplyIds, i)) {
                            // The multiply group keeps colorBackground as its color.
                            mode = PorterDuff.Mode.MULTIPLY;
                            alpha = -1;
                            tinted = true;
                        } else if (i == R.drawable.abc_list_divider_mtrl_alpha) {
                            colorAttr = android.R.attr.colorForeground;
                            alpha = Math.round(40.8f);
                            tinted = true;
                        } else if (i != R.drawable.abc_dialog_material_background) {
                            alpha = -1;
                            tinted = false;
                            colorAttr = 0;
                        } else {
                            alpha = -1;
                            tinted = true;
                        }
                        if (tinted) {
                            // Mutating first gives this drawable its own state, so the color
                            // filter does not spread to other drawables loaded from the same
                            // resource.
                            if (DrawableUtils.canSafelyMutateDrawable(drawable)) {
                                drawable = drawable.mutate();
                            }
                            drawable.setColorFilter(DrawableManager.getPorterDuffColorFilter(ThemeUtils.getThemeAttrColor(context, colorAttr), mode));
                            // Only the divider branch sets a real alpha; -1 skips setAlpha.
                            if (alpha != -1) {
                                drawable.setAlpha(alpha);
                            }
                            return true;
                        }
                        return false;
                    }

                    // Base color 0 is fully transparent, so compositing leaves the pressed and
                    // focused colors equal to the highlight color itself.
                    public final ColorStateList getButtonBorderlessTint(Context context) {
                        return createButtonTint(context, 0);
                    }

                    public final ColorStateList getDefaultButtonTint(Context context) {
                        return createButtonTint(context, ThemeUtils.getThemeAttrColor(context, R.attr.colorButtonNormal));
                    }

                    public final ColorStateList getColoredButtonTint(Context context) {
                        return createButtonTint(context, ThemeUtils.getThemeAttrColor(context, R.attr.colorAccent));
                    }

                    // Builds a four-entry list whose order matters: ColorStateList picks the first
                    // state set that matches. Disabled therefore wins over pressed and pressed
                    // over focused, and the empty set, which matches any state, comes last with
                    // the base color i. Pressed and focused composite the highlight over i. The
                    // disabled color always comes from colorButtonNormal, whatever i is.
                    public final ColorStateList createButtonTint(Context context, int i) {
                        int[][] states = new int[4][];
                        int[] colors = new int[4];
                        int highlightColor = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlHighlight);
                        int disabledThemeAttrColor = ThemeUtils.getDisabledThemeAttrColor(context, R.attr.colorButtonNormal);
                        states[0] = ThemeUtils.DISABLED_STATE_SET;
                        colors[0] = disabledThemeAttrColor;
                        states[1] = ThemeUtils.PRESSED_STATE_SET;
                        colors[1] = ColorUtils.compositeColors(highlightColor, i);
                        states[2] = ThemeUtils.FOCUSED_STATE_SET;
                        colors[2] = ColorUtils.compositeColors(highlightColor, i);
                        states[3] = ThemeUtils.EMPTY_STATE_SET;
                        colors[3] = i;
                        return new ColorStateList(states, colors);
                    }

                    // When the theme's colorSwitchThumbNormal resolves to a stateful list, its
                    // disabled and default colors are reused; otherwise the disabled color is
                    // derived from the attribute's single color. The checked state always takes
                    // colorControlActivated.
                    public final ColorStateList getSwitchThumbTint(Context context) {
                        int[][] states = new int[3][];
                        int[] colors = new int[3];
                        ColorStateList thumbColors = ThemeUtils.getColorStateList(context, R.attr.colorSwitchThumbNormal);
                        if (thumbColors == null || !thumbColors.isStateful()) {
                            states[0] = ThemeUtils.DISABLED_STATE_SET;
                            colors[0] = ThemeUtils.getDisabledThemeAttrColor(context, R.attr.colorSwitchThumbNormal);
                            states[1] = ThemeUtils.CHECKED_STATE_SET;
                            colors[1] = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlActivated);
                            states[2] = ThemeUtils.EMPTY_STATE_SET;
                            colors[2] = ThemeUtils.getThemeAttrColor(context, R.attr.colorSwitchThumbNormal);
                        } else {
                            states[0] = ThemeUtils.DISABLED_STATE_SET;
                            colors[0] = thumbColors.getColorForState(states[0], 0);
                            states[1] = ThemeUtils.CHECKED_STATE_SET;
                            colors[1] = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlActivated);
                            states[2] = ThemeUtils.EMPTY_STATE_SET;
                            colors[2] = thumbColors.getDefaultColor();
                        }
                        return new ColorStateList(states, colors);
                    }

                    @Override
                    public PorterDuff.Mode getTintModeForDrawableRes(int i) {
                        return i == R.drawable.abc_switch_thumb_material ? PorterDuff.Mode.MULTIPLY : null;
                    }

                    @Override
                    public boolean tintDrawable(Context context, int i, Drawable drawable) {
                        LayerDrawable layerDrawable;
                        int secondaryColorAttr;
                        Drawable secondaryLayer;
                        if (i == R.drawable.abc_seekbar_track_material) {
                            layerDrawable = (LayerDrawable) drawable;
                            tintDrawableWithColor(layerDrawable.findDrawableByLayerId(android.R.id.background), ThemeUtils.getThemeAttrColor(context, R.attr.colorControlNormal), DrawableManager.getDefaultMode());
                            secondaryLayer = layerDrawable.findDrawableByLayerId(android.R.id.secondaryProgress);
                            secondaryColorAttr = R.attr.colorControlNormal;
                        } else if (!(i == R.drawable.abc_ratingbar_material || i == R.drawable.abc_ratingbar_indicator_material || i == R.drawable.abc_ratingbar_small_material)) {
                            return false;
                        } else {
                            layerDrawable = (LayerDrawable) drawable;
                            tintDrawableWithColor(layerDrawable.findDrawableByLayerId(android.R.id.background), ThemeUtils.getDisabledThemeAttrColor(context, R.attr.colorControlNormal), DrawableManager.getDefaultMode());
                            secondaryLayer = layerDrawable.findDrawableByLayerId(android.R.id.secondaryProgress);
                            secondaryColorAttr = R.attr.colorControlActivated;
                        }
                        // Shared tail of both branches: the secondary layer color depends on the
                        // branch, while progress always takes colorControlActivated.
                        tintDrawableWithColor(secondaryLayer, ThemeUtils.getThemeAttrColor(context, secondaryColorAttr), DrawableManager.getDefaultMode());
                        tintDrawableWithColor(layerDrawable.findDrawableByLayerId(android.R.id.progress), ThemeUtils.getThemeAttrColor(context, R.attr.colorControlActivated), DrawableManager.getDefaultMode());
                        return true;
                    }

                    // A null mode falls back to SRC_IN; the drawable is mutated when possible so
                    // the filter stays local to it.
                    public final void tintDrawableWithColor(Drawable drawable, int i, PorterDuff.Mode mode) {
                        if (DrawableUtils.canSafelyMutateDrawable(drawable)) {
                            drawable = drawable.mutate();
                        }
                        if (mode == null) {
                            mode = DrawableManager.getDefaultMode();
                        }
                        drawable.setColorFilter(DrawableManager.getPorterDuffColorFilter(i, mode));
                    }
                });
            }
        }
    }

    /**
     * Returns the manager's tint list for the id, which can come from getTintListForDrawableRes
     * above.
     */
    public synchronized ColorStateList getTintList(Context context, int i) {
        return this.mResourceManager.getTintList(context, i);
    }

    /**
     * Forwards the context of the new configuration to the manager.
     */
    public synchronized void onConfigurationChanged(Context context) {
        this.mResourceManager.onConfigurationChanged(context);
    }
}
