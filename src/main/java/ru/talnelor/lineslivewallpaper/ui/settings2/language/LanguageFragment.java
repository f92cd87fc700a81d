package ru.talnelor.lineslivewallpaper.ui.settings2.language;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import ru.talnelor.lineslivewallpaper.App;
import ru.talnelor.lineslivewallpaper.R;

/**
 * The app's language: the system's or Russian. A choice is saved, and the activity is made again
 * in it.
 */
public final class LanguageFragment extends Fragment implements RadioGroup.OnCheckedChangeListener {
    @Override
    public void onResume() {
        super.onResume();
        requireActivity().setTitle(R.string.language);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RadioGroup group = (RadioGroup) inflater.inflate(R.layout.fragment_language, container, false);
        boolean russian = App.Companion.getSettings().getLanguage().equals("ru");
        group.check(russian ? R.id.languageRussian : R.id.languageSystem);
        group.setOnCheckedChangeListener(this);
        return group;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        App.Companion.getSettings().setLanguage(checkedId == R.id.languageRussian ? "ru" : "");
        // The activity applies the language as it is made again.
        requireActivity().recreate();
    }
}
