// Stand-in of Minecraft 1.6.4 for running DorroTec here (see README): TextureManager.
package unnamed;

public class bim
{
	public bjo boundTexture;

	/** 0: the blocks atlas, else the items atlas */
	public bjo a(int type)
	{
		return new bjo(type == 0 ? "textures/atlas/blocks.png" : "textures/atlas/items.png");
	}

	/** bindTexture */
	public void a(bjo texture)
	{
		boundTexture = texture;
	}
}
