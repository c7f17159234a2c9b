/*
 * Plays a splash screen that shows two full-screen images for 9 seconds each, with a MIDI tune, on
 * its own thread. It then closes the player and starts the menu through Main.link.
 */
import java.io.InputStream;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;

public class Zastawka extends GameCanvas implements Runnable
{
    
    public Image image1;
    public Image image2;
    public Thread thread;
    public Player player;
    
    public Zastawka()
    {
        super(true);
        thread = new Thread(this);
        // Loading errors are swallowed, so the player may stay null. That is why run checks it
        // before starting or closing it.
        try
        {
            this.setFullScreenMode(true);
            image1 = Image.createImage("/zastawka1.png");
            image2 = Image.createImage("/zastawka2.png");
            InputStream is = getClass().getResourceAsStream("/zastawka.mid");
            player = Manager.createPlayer(is, "audio/midi");
            player.prefetch();
        }catch(Exception e){}
    }
    
    public void play()
    {
        Main.link.display.setCurrent(this);
        thread.start();
    }
    
    public void run()
    {
        try{
            if(player != null) player.start();
            // Two images are held for 9000 ms each, about 18 seconds in all.
            getGraphics().drawImage(image1, 0, 0, Graphics.TOP|Graphics.LEFT);
            flushGraphics();
            Thread.sleep(9000);
            getGraphics().drawImage(image2, 0, 0, Graphics.TOP|Graphics.LEFT);
            flushGraphics(); 
            Thread.sleep(9000);
       }catch(Exception e){}     
        finally
        {
            if(player != null) player.close();
            Main.link.menu.play();
        }
    }

}
