/*
 * Starts the app by storing itself in the static link, which the other screens use to reach the
 * display and the menu, then builds the menu before playing the intro.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet that the phone starts: it plays the intro, which then opens the menu.
 */
public class Main extends MIDlet
{
    
    public static Main link;
    public Display display;
    public Menu menu;
    
    public void startApp()
    {
        link = this;
        display = Display.getDisplay(this);
        menu = new Menu();
        new Zastawka().play();
    }
    
    public void pauseApp()
    {
    }
    
    public void destroyApp(boolean unconditional)
    {
    }

}
