/*
 * An IMPLICIT list sends SELECT_COMMAND to commandAction when an item is chosen, and the handler
 * branches on the selected index, not on the command.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

/**
 * Main menu: "New game" opens the game screen, "Exit" ends the MIDlet.
 */
public class Menu extends List implements CommandListener
{
    
    public Menu()
    {
        super("Menu", List.IMPLICIT);
        append("New game", null);
        append("Exit", null);
        setCommandListener(this);
    }
    
    public void play()
    {
        Main.link.display.setCurrent(this);
    }
    
    public void commandAction(Command c, Displayable d)
    {
        // Each choice of index 0 builds a new Igra, with a fresh map and a fresh thread.
        if(getSelectedIndex() == 0) new Igra().play();
        else
        {
            // destroyApp is called by hand because the platform does not call it after
            // notifyDestroyed.
            Main.link.destroyApp(true);
            Main.link.notifyDestroyed();
        }
    }

}
