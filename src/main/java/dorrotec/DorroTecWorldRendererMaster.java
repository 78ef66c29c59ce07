/*
 * Bakes a ship region's blocks into two GL display lists, base+pass for passes 0 and 1, and
 * replays them. setWorldAndLoadRenderers must allocate the pair before updateAllRenderers or
 * MyRenderPass use it. deleteAllDisplayLists frees the pair and resets the base to -1, so a later
 * call allocates again.
 */
package dorrotec;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

import unnamed.aqz;
import unnamed.bdd;
import unnamed.bfq;

/**
 * Draws a ship's blocks: one display list for each render pass (0 and 1).
 */
@SideOnly(Side.CLIENT)
public class DorroTecWorldRendererMaster
{
	bdd worldObj = null;
	int glRenderList = -1;

	public void setWorldAndLoadRenderers(bdd world)
	{
		worldObj = world;
		// -1 means no lists are held; this check makes a repeat call reuse the same pair instead
		// of generating another.
		if (glRenderList < 0)
		{
			glRenderList = GL11.glGenLists(2);
		}
	}

	// every block is a box with its icon, at its place in the region
	public void updateAllRenderers(DorroTecChunkDataRegion region)
	{
		bfq tessellator = bfq.a;
		for (int pass = 0; pass < 2; pass++)
		{
			GL11.glNewList(glRenderList + pass, GL11.GL_COMPILE);
			tessellator.b();
			for (DorroTecChunkData chunk : region.chunks)
			{
				if (chunk == null) continue;
				for (int x = chunk.iRelChunkX * 16; x < chunk.iRelChunkX * 16 + 16; x++)
				{
					for (int z = chunk.iRelChunkZ * 16; z < chunk.iRelChunkZ * 16 + 16; z++)
					{
						// Every column is scanned from y -64 to 191, which is 256 layers, so each
						// chunk costs 16 × 16 × 256 = 65536 lookups per pass.
						for (int y = -64; y < 192; y++)
						{
							aqz block = aqz.blocksList[region.GetBlockGlobal(x, y, z)];
							if (block == null || block.getRenderBlockPass() != pass) continue;
							tessellator.setTranslation(x, y, z);
							DorroTecUtils.renderIconBox(tessellator, block.a(0, region.GetBlockMetaGlobal(x, y, z)), 1.0);
						}
					}
				}
			}
			tessellator.a();
			tessellator.setTranslation(0, 0, 0);
			GL11.glEndList();
		}
	}

	public void MyRenderPass(int pass)
	{
		GL11.glCallList(glRenderList + pass);
	}

	public void deleteAllDisplayLists()
	{
		if (glRenderList >= 0)
		{
			GL11.glDeleteLists(glRenderList, 2);
			glRenderList = -1;
		}
	}
}
