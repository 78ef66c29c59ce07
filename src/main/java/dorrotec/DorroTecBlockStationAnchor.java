package dorrotec;

import cpw.mods.fml.common.FMLLog;

import unnamed.abw;
import unnamed.akc;
import unnamed.aqz;
import unnamed.mt;
import unnamed.uf;
import unnamed.ww;

/**
 * Block whose right-click sends the player off the ship through DorroTecUtils.leaveShip.
 */
public class DorroTecBlockStationAnchor extends aqz
{

	public DorroTecBlockStationAnchor(int id)
	{
		super(id, akc.d);		
		this.a(ww.b);
	}	

	
    @Override
    /**
     * When this method is called, your block should register all the icons it needs with the given IconRegister. This
     * is the only chance you get to register icons.
     */
    public void a(mt iconRegister)
    {
        this.cW = iconRegister.a("dorrotec:anchor");
    }	


    @Override
	/**
     * Called upon block activation (right click on the block.)
     */
	public boolean a(abw world, int x, int y, int z, uf player, int side, float xOffset, float yOffset, float zOffset)
    {
		// Logs every activation with position, side and hit offsets.
		FMLLog.info("DorroTecBlockStationAnchor.onBlockActivated " + x + "," + y + "," + z + "   " + side  + "   " + xOffset + "," + yOffset + "," + zOffset);
		
		
    	
		DorroTecUtils.leaveShip(player);
		
        // Returns false even after acting, so the click is reported as not handled.
        return false;
    }	
    
}
