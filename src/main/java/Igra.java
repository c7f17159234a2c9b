/*
 * Builds a wall map sized to the screen in 16-pixel cells, then runs a loop that moves the hero
 * from the pressed keys and redraws everything. The constructor lays the tiles and places the
 * hero. play() shows the canvas and starts the loop thread, so it can be called only once per
 * instance, because a Java thread cannot be started twice. The loop and the sprite's move methods
 * share obstaclesLayer, which the sprite checks for walls.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.TiledLayer;

/**
 * Full-screen game: the hero walks with the arrow keys among the walls of the obstacles layer.
 */
public class Igra extends GameCanvas implements Runnable
{
    
    public GeroiSprite geroi;
    public TiledLayer obstaclesLayer;
    public Thread thread;
    
    public Igra()
    {
        super(true);
        thread = new Thread(this);
        try
        {
            this.setFullScreenMode(true);
            // Leftover pixels get no cell: a 240-pixel-wide screen gives 15 columns.
            int cols = getWidth() / 16;
            int rows = getHeight() / 16;
            obstaclesLayer = new TiledLayer(cols, rows, Image.createImage("/stena.png"), 16, 16);
            for(int i = 0; i < cols; i++)
            {
                obstaclesLayer.setCell(i, 0, 1);
                obstaclesLayer.setCell(i, rows - 1, 1);
                // Only columns where i % 4 == 2, such as 2, 6 and 10, get a wall in the middle
                // row, so the row is dashed. Cell value 0 leaves a cell empty.
                obstaclesLayer.setCell(i, rows / 2, i % 4 == 2 ? 1 : 0);
            }
            for(int i = 0; i < rows; i++)
            {
                obstaclesLayer.setCell(0, i, 1);
                obstaclesLayer.setCell(cols - 1, i, 1);
            }
            geroi = new GeroiSprite(Image.createImage("/geroi.png"), 16, 16);
            // (16,16) is the first free cell inside the top and left border walls.
            geroi.setPosition(16, 16);
        }catch(Exception e){}
    }
    
    public void play()
    {
        Main.link.display.setCurrent(this);
        thread.start();
    }
    
    public void run()
    {
        Graphics g = getGraphics();
        try{
            while(true)
            {
                int keys = getKeyStates();
                // The else-if chain allows one direction per frame, and left wins over right, up
                // and down when several keys are held.
                if((keys & LEFT_PRESSED) != 0) geroi.moveLeft(obstaclesLayer);
                else if((keys & RIGHT_PRESSED) != 0) geroi.moveRight(obstaclesLayer);
                else if((keys & UP_PRESSED) != 0) geroi.moveUp(obstaclesLayer);
                else if((keys & DOWN_PRESSED) != 0) geroi.moveDown(obstaclesLayer);
                // The screen is cleared first because empty tiles are not painted, and the
                // previous frame would otherwise show through.
                g.setColor(0xFFFFFF);
                g.fillRect(0, 0, getWidth(), getHeight());
                obstaclesLayer.paint(g);
                geroi.paint(g);
                flushGraphics();
                // The 50 ms pause caps the loop at about 20 frames a second, and the loop ends
                // only when an exception such as an interruption breaks out of it.
                Thread.sleep(50);
            }
        }catch(Exception e){}
    }

}
