/*
 * Portal block that moves a touching player between the ship dimension and dimension 0. o_ fills a
 * 2-wide, 3-high opening inside a 4 by 5 frame of aqz.V blocks with portal blocks. The
 * five-argument a(..., int) removes any portal block that no longer stands in such a frame.
 * Teleports go to the ship-dimension coordinates in DorroTec, through a DorroTecTeleporter whose
 * flag says which way the player travels.
 */
package dorrotec;

import net.minecraft.server.MinecraftServer;

import unnamed.abw;
import unnamed.aps;
import unnamed.aqz;
import unnamed.jv;
import unnamed.nn;
import unnamed.ww;

public class DorroTecBlockPortal extends aps
{
	
	
    public DorroTecBlockPortal(int id)
    {
        super(id);
        this.a(ww.b);
    }

	
	 @Override
    /**
     * Teleports a player touching the portal between the ship dimension and the overworld. Args: world, x, y, z, entity
     */
    public void a(abw world, int x, int y, int z, nn entity)
    {
        if (entity.o == null && entity.n == null && entity instanceof jv)
        {
            jv player = (jv)entity;
            MinecraftServer mServer   = MinecraftServer.F();
            
            // While ao is above zero the player is not moved and ao is set back to 10; every
            // transfer also sets ao to 10, so a move happens only once ao has come down to zero.
            if (player.ao > 0)
            {
                player.ao = 10;
            }

            else if (player.ar != DorroTec.dimensionId)
            {             
                player.ao = 10;
                
        	    
            	int newdim = DorroTec.dimensionId;
        		double targetX = DorroTec.SHIPDIM_OFFX;
        		double targetY = DorroTec.SHIPDIM_OFFY;
        		double targetZ = DorroTec.SHIPDIM_OFFZ;
        		
        		// Calls player.a.a with the fixed ship offsets (256, 128, 256) and zero angles
        		// before the transfer.
        		player.a.a(targetX, targetY, targetZ, 0f, 0f);
        		player.b.af().transferPlayerToDimension(player, newdim, new DorroTecTeleporter(mServer.a(newdim), true));               
        		
            }

            else
            {          
            	// A player who is already in the ship dimension goes to dimension 0, with the
            	// teleporter flag false instead of true.
            	int newdim = 0;
                player.ao = 10;
                
        		player.b.af().transferPlayerToDimension(player, newdim, new DorroTecTeleporter(mServer.a(newdim), false));               

            }
        }
    }	
	
	
	
	
	
	

    public boolean o_(abw world, int x, int y, int z)
    {
        // Exactly one of stepX and stepZ must become 1: frame blocks on an x side give stepX, on a
        // z side stepZ, and both or neither returns false.
        byte stepX = 0;
        byte stepZ = 0;

        if (world.a(x - 1, y, z) == aqz.V.cF || world.a(x + 1, y, z) == aqz.V.cF)
        {
            stepX = 1;
        }

        if (world.a(x, y, z - 1) == aqz.V.cF || world.a(x, y, z + 1) == aqz.V.cF)
        {
            stepZ = 1;
        }

        if (stepX == stepZ)
        {
            return false;
        }
        else
        {
            // When world.c holds for the cell one step back, the origin moves there, so the scan
            // starts from the lower of the two interior columns.
            if (world.c(x - stepX, y, z - stepZ))
            {
                x -= stepX;
                z -= stepZ;
            }

            int along;
            int up;

            // Scans a 4-wide, 5-high area; with stepX 1 at (10, 64, 5) the interior is x 10-11, y
            // 64-66, and the frame is x 9 and 12 with y 63 and 67.
            for (along = -1; along <= 2; ++along)
            {
                for (up = -1; up <= 3; ++up)
                {
                    boolean isFrame = along == -1 || along == 2 || up == -1 || up == 3;

                    // True unless both along and up are at an edge, so only the four corner cells
                    // are skipped.
                    if (along != -1 && along != 2 || up != -1 && up != 3)
                    {
                        int blockId = world.a(x + stepX * along, y + up, z + stepZ * along);
                        boolean air_block = world.c(x + stepX * along, y + up, z + stepZ * along);

                        if (isFrame)
                        {
                            if (blockId != aqz.V.cF)
                            {
                                return false;
                            }
                        }
                        else if (!air_block && blockId != aqz.aw.cF)
                        {
                            return false;
                        }
                    }
                }
            }

            for (along = 0; along < 2; ++along)
            {
                for (up = 0; up < 3; ++up)
                {
                    // Fills the 2 by 3 interior with this mod's portal block id, metadata 0 and
                    // flag 2.
                    world.f(x + stepX * along, y + up, z + stepZ * along, DorroTec.blockPortal.cF, 0, 2);
                }
            }
            return true;
        }
    }
    
    
    

    public void a(abw world, int x, int y, int z, int neighborId)
    {
        byte stepX = 0;
        // Steps along z by default and switches to x when a portal block lies on either x side.
        byte stepZ = 1;

        if (world.a(x - 1, y, z) == super.cF || world.a(x + 1, y, z) == super.cF)
        {
            stepX = 1;
            stepZ = 0;
        }
        int bottomY;

        // walk down to the lowest portal block of this column
        for (bottomY = y; world.a(x, bottomY - 1, z) == super.cF; --bottomY)
        {
        	 
        }

        // The column must rest on an aqz.V block; otherwise this block is removed with world.i.
        if (world.a(x, bottomY - 1, z) != aqz.V.cF)
        {
            world.i(x, y, z);
        }
        else
        {
            int height;

            // Counts portal blocks upward from the bottom, stopping at 4; a valid column has
            // exactly 3 with an aqz.V block above, so bottomY 64 needs portal blocks at 64-66 and
            // aqz.V at 67.
            for (height = 1; height < 4 && world.a(x, bottomY + height, z) == super.cF; ++height)
            {

            }

            if (height == 3 && world.a(x, bottomY + height, z) == aqz.V.cF)
            {
            	boolean portalAlongX = world.a(x - 1, y, z) == super.cF || world.a(x + 1, y, z) == super.cF;
        		boolean portalAlongZ = world.a(x, y, z - 1) == super.cF || world.a(x, y, z + 1) == super.cF;

        		// Portal neighbours along both axes at once mean the block is removed.
        		if (portalAlongX && portalAlongZ)
        		{
        			world.i(x, y, z);
        		}
        		else
        		{
        			// Keeps the block only when one side along the portal axis is aqz.V and the
        			// opposite side is another portal block; any other pairing removes it.
        			if ((world.a(x + stepX, y, z + stepZ) != aqz.V.cF || world.a(x - stepX, y, z - stepZ) != super.cF) && (world.a(x - stepX, y, z - stepZ) != aqz.V.cF || world.a(x + stepX, y, z + stepZ) != super.cF))
        			{
            			world.i(x, y, z);
        			}
        		}
            }
            else
            {
            	world.i(x, y, z);
            }
        }
    }
}
