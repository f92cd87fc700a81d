package unnamed;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A line colour. State 0 is an enabled colour, drawn by the wallpaper; state 1 is one kept in the
 * background, not drawn.
 */
@Entity(tableName = "colors")
public class ColorEntity {
    @PrimaryKey
    public long id;
    public int color;
    public int state;

    public ColorEntity(long id, int color, int state) {
        this.id = id;
        this.color = color;
        this.state = state;
    }
}
