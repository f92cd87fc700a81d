package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The engine's shared state: the systems that LineManager registers, and the lines they move and
 * draw.
 */
public final class EngineSystem {
    public static final ArrayList<LineEntity> lineEntities = new ArrayList<>();
    public static final ArrayList<VisibleLineMovementSystem> visibleLineMovementSystems = new ArrayList<>();
    public static final ArrayList<HalfVisibleLineMovementSystem> halfVisibleLineMovementSystems = new ArrayList<>();
    public static final ArrayList<RenderSystem> renderSystems = new ArrayList<>();
    // The shown lines' moving pieces, the pieces that are drawn, and their lines.
    public static final ArrayList<ExpiringLine> movers = new ArrayList<>();
    public static final ArrayList<ExpiringLine> parts = new ArrayList<>();
    public static final ArrayList<LineEntity> lines = new ArrayList<>();
    // The enabled colours, loaded from the database.
    public static List<Integer> colorsList = new ArrayList<>();

    private EngineSystem() {
    }

    /** Empties the systems and the lines; the colours stay. */
    public static void reset() {
        lineEntities.clear();
        visibleLineMovementSystems.clear();
        halfVisibleLineMovementSystems.clear();
        renderSystems.clear();
        movers.clear();
        parts.clear();
        lines.clear();
    }
}
