import static org.junit.Assert.assertTrue;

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
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "Main"});
    }
    
    @Test
    public void a_introThenMenu() throws Exception
    {
        assertTrue(Main.link.display.getCurrent() instanceof Zastawka);
        Thread.sleep(19000);
        assertTrue(Main.link.display.getCurrent() instanceof Menu);
    }

}
