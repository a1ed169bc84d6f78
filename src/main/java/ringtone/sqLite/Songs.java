/*
 * A holder for one songs row, used both for rows read back from the table and for rows passed to
 * insertData. Every field, id included, is a String.
 */
package ringtone.sqLite;

/**
 * One row of the songs table; all values are kept as the strings SongHelper stores.
 */
public class Songs {
    /**
     * The fields are package-private, so code in ringtone.sqLite can reach them without accessors.
     */
    String id;
    String name;
    String category;
    String favourite;
    String showName;

    public Songs() {
    }

    /**
     * id stays null here; the table's AUTOINCREMENT column supplies ids.
     */
    public Songs(String name, String category, String favourite, String showName) {
        this.name = name;
        this.category = category;
        this.favourite = favourite;
        this.showName = showName;
    }

    public void setID(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getFavourite() {
        return favourite;
    }

    public void setFavourite(String favourite) {
        this.favourite = favourite;
    }

    public String getshowName() {
        return showName;
    }
}
