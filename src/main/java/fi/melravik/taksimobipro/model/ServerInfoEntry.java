package fi.melravik.taksimobipro.model;

/**
 * Information entry received from the server, with a type, title and description.
 */
public class ServerInfoEntry {

    /**
     * infoType has no named constants here; its meaning depends on the sender.
     */
    public int infoType;
    public String title;
    public String description;

    public ServerInfoEntry(int type, String title, String description)
    {
        this.infoType = type;
        this.title = title;
        this.description = description;
    }

    /**
     * Leaves title and description null and infoType zero.
     */
    public ServerInfoEntry()
    {
        // do nothing
    }
}
