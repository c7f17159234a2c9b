/*
 * Shows a walking character sprite that moves 3 pixels per step in one of four directions, each
 * with its own two-frame walk cycle. Each move method switches the frame sequence only when the
 * direction changes, shifts the sprite, advances the animation, and undoes the shift if the
 * sprite's pixels overlap the obstacle layer.
 */
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.lcdui.game.TiledLayer;

public class GeroiSprite extends Sprite
{
    
    /**
     * Each direction uses a pair of frame indices from the sprite image, so walking alternates
     * between two frames; moving left, for example, cycles frames 6 and 7.
     */
    public int[] sequenceLeft = {6, 7};
    public int[] sequenceRight = {2, 3};
    public int[] sequenceUp  = {0, 1};
    public int[] sequenceDown = {4, 5};
    /**
     * Holds the name of the active sequence so a move method resets the sequence and frame only on
     * a change of direction, letting repeated steps keep animating.
     */
    public String sequence;
    
    public GeroiSprite(Image image, int frameWidth, int frameHeight)
    {
        super(image, frameWidth, frameHeight);
        setFrameSequence(sequenceUp);
        sequence = "sequenceUp";
        setFrame(0);
    }
    
    public void moveLeft(TiledLayer obstaclesLayer)
    {
        if(!sequence.equals("sequenceLeft"))
        {
            setFrameSequence(sequenceLeft);
            setFrame(0);
            sequence = "sequenceLeft";
        }
        move(-3, 0);
        nextFrame();
        // The frame advances before the collision test, so the animation still steps when the
        // sprite is blocked. A pixel-level hit moves the sprite back by the same 3 pixels, which
        // restores its position.
        if(collidesWith(obstaclesLayer, true)) move(3, 0); 
    }
    
    public void moveRight(TiledLayer obstaclesLayer)
    {
        if(!sequence.equals("sequenceRight"))
        {
            setFrameSequence(sequenceRight);  
            setFrame(0);
            sequence = "sequenceRight";
        }
        move(3, 0);
        nextFrame();
        if(collidesWith(obstaclesLayer, true)) move(-3, 0); 
    }
    
    public void moveUp(TiledLayer obstaclesLayer)
    {
        if(!sequence.equals("sequenceUp"))
        {
            setFrameSequence(sequenceUp);  
            setFrame(0);
            sequence = "sequenceUp";
        }
        move(0, -3);
        nextFrame();
        if(collidesWith(obstaclesLayer, true)) move(0, 3); 
    }
    
     public void moveDown(TiledLayer obstaclesLayer)
    {
        if(!sequence.equals("sequenceDown"))
        {        
            setFrameSequence(sequenceDown);  
            setFrame(0);
            sequence = "sequenceDown";
        }
        move(0, 3);
        nextFrame();
        if(collidesWith(obstaclesLayer, true)) move(0, -3); 
    }
    


}
