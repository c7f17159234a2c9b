/*
 * Boots the real MIDlet once in a headless emulator, then checks screen changes and the hero's
 * movement. The tests run in name order because they share one running app, and the timings of the
 * first test count from startup.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.game.TiledLayer;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.app.Headless;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GameTest
{
    
    @BeforeClass
    public static void start()
    {
        // An in-memory record store and the system class loader let Main load from the test
        // classpath.
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "Main"});
    }
    
    @Test
    public void a_introThenMenu() throws Exception
    {
        Thread.sleep(1000);
        assertTrue(Main.link.display.getCurrent() instanceof Zastawka);
        // After a further 18.5 seconds, about 19.5 seconds from boot, the intro must have handed
        // over to the menu.
        Thread.sleep(18500);
        assertTrue(Main.link.display.getCurrent() instanceof Menu);
    }
    
    @Test
    public void b_newGameOpensGame() throws Exception
    {
        Main.link.menu.setSelectedIndex(0, true);
        // Calls the listener directly, the same way an IMPLICIT list does on selection.
        Main.link.menu.commandAction(List.SELECT_COMMAND, Main.link.menu);
        Thread.sleep(1000);
        assertTrue(Main.link.display.getCurrent() instanceof Igra);
    }
    
    @Test
    public void c_introWithoutPlayerInterruptedOpensMenu() throws Exception
    {
        Zastawka zastawka = new Zastawka();
        zastawka.player = null;
        zastawka.play();
        Thread.sleep(1000);
        // Interrupting the intro thread while there is no player must still lead to the menu.
        zastawka.thread.interrupt();
        Thread.sleep(1000);
        assertTrue(Main.link.display.getCurrent() instanceof Menu);
    }
    
    public String walk(String steps) throws Exception
    {
        GeroiSprite geroi = new GeroiSprite(Image.createImage("/geroi.png"), 16, 16);
        TiledLayer layer = new TiledLayer(10, 10, Image.createImage("/stena.png"), 16, 16);
        // The wall at column 3, row 1 covers x 48–63 and y 16–31, right above the start point
        // (48,48).
        layer.setCell(3, 1, 1);
        geroi.setPosition(48, 48);
        for(char step : steps.toCharArray())
        {
            if(step == 'L') geroi.moveLeft(layer);
            if(step == 'R') geroi.moveRight(layer);
            if(step == 'U') geroi.moveUp(layer);
            if(step == 'D') geroi.moveDown(layer);
        }
        // Packs the sequence name, x, y and frame into one string, so each check is a single
        // comparison.
        return geroi.sequence + " " + geroi.getX() + " " + geroi.getY() + " " + geroi.getFrame();
    }
    
    @Test
    public void stepsWalkThreePixelsAndAlternateFrames() throws Exception
    {
        assertEquals("sequenceRight 51 48 1", walk("R"));
        assertEquals("sequenceRight 54 48 0", walk("RR"));
        assertEquals("sequenceLeft 45 48 0", walk("RLL"));
        assertEquals("sequenceDown 48 51 1", walk("D"));
        assertEquals("sequenceUp 48 42 0", walk("UU"));
    }
    
    @Test
    public void stepIntoWallStaysButAnimates() throws Exception
    {
        // Five steps up give 48 − 15 = 33, and a sixth step would reach y 30 inside the wall, so
        // it is refused while the frame still toggles.
        assertEquals("sequenceUp 48 33 1", walk("UUUUU"));
        assertEquals("sequenceUp 48 33 0", walk("UUUUUU"));
    }

}
