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
	
	
    public DorroTecBlockPortal(int par1)
    {
        super(par1);
        this.a(ww.b);
    }

	
	 @Override
    /**
     * Teleports a player touching the portal between the ship dimension and the overworld. Args: world, x, y, z, entity
     */
    public void a(abw world, int x, int y, int z, nn par5Entity)
    {
        if (par5Entity.o == null && par5Entity.n == null && par5Entity instanceof jv)
        {
            jv player = (jv)par5Entity;
            MinecraftServer mServer   = MinecraftServer.F();
            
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
        		
        		player.a.a(targetX, targetY, targetZ, 0f, 0f);
        		player.b.af().transferPlayerToDimension(player, newdim, new DorroTecTeleporter(mServer.a(newdim), true));               
        		
            }

            else
            {          
            	int newdim = 0;
                player.ao = 10;
                
        		player.b.af().transferPlayerToDimension(player, newdim, new DorroTecTeleporter(mServer.a(newdim), false));               

            }
        }
    }	
	
	
	
	
	
	

    public boolean o_(abw world, int x, int y, int z)
    {
        byte b0 = 0;
        byte b1 = 0;

        if (world.a(x - 1, y, z) == aqz.V.cF || world.a(x + 1, y, z) == aqz.V.cF)
        {
            b0 = 1;
        }

        if (world.a(x, y, z - 1) == aqz.V.cF || world.a(x, y, z + 1) == aqz.V.cF)
        {
            b1 = 1;
        }

        if (b0 == b1)
        {
            return false;
        }
        else
        {
            if (world.c(x - b0, y, z - b1))
            {
                x -= b0;
                z -= b1;
            }

            int l;
            int i1;

            for (l = -1; l <= 2; ++l)
            {
                for (i1 = -1; i1 <= 3; ++i1)
                {
                    boolean flag = l == -1 || l == 2 || i1 == -1 || i1 == 3;

                    if (l != -1 && l != 2 || i1 != -1 && i1 != 3)
                    {
                        int j1 = world.a(x + b0 * l, y + i1, z + b1 * l);
                        boolean air_block = world.c(x + b0 * l, y + i1, z + b1 * l);

                        if (flag)
                        {
                            if (j1 != aqz.V.cF)
                            {
                                return false;
                            }
                        }
                        else if (!air_block && j1 != aqz.aw.cF)
                        {
                            return false;
                        }
                    }
                }
            }

            for (l = 0; l < 2; ++l)
            {
                for (i1 = 0; i1 < 3; ++i1)
                {
                    world.f(x + b0 * l, y + i1, z + b1 * l, DorroTec.blockPortal.cF, 0, 2);
                }
            }
            return true;
        }
    }
    
    
    

    public void a(abw world, int x, int y, int z, int neighborId)
    {
        byte b0 = 0;
        byte b1 = 1;

        if (world.a(x - 1, y, z) == super.cF || world.a(x + 1, y, z) == super.cF)
        {
            b0 = 1;
            b1 = 0;
        }
        int i1;

        // walk down to the lowest portal block of this column
        for (i1 = y; world.a(x, i1 - 1, z) == super.cF; --i1)
        {
        	 
        }

        if (world.a(x, i1 - 1, z) != aqz.V.cF)
        {
            world.i(x, y, z);
        }
        else
        {
            int j1;

            for (j1 = 1; j1 < 4 && world.a(x, i1 + j1, z) == super.cF; ++j1)
            {

            }

            if (j1 == 3 && world.a(x, i1 + j1, z) == aqz.V.cF)
            {
            	boolean flag = world.a(x - 1, y, z) == super.cF || world.a(x + 1, y, z) == super.cF;
        		boolean flag1 = world.a(x, y, z - 1) == super.cF || world.a(x, y, z + 1) == super.cF;

        		if (flag && flag1)
        		{
        			world.i(x, y, z);
        		}
        		else
        		{
        			if ((world.a(x + b0, y, z + b1) != aqz.V.cF || world.a(x - b0, y, z - b1) != super.cF) && (world.a(x - b0, y, z - b1) != aqz.V.cF || world.a(x + b0, y, z + b1) != super.cF))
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
