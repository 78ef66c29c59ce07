// Stand-in of Minecraft 1.6.4 for running DorroTec here (see README): Block, with the game's blocks that DorroTec names.
package unnamed;

public class aqz
{
	public static final aqz[] blocksList = new aqz[4096];
	public static final StepSound h = new StepSound("wood");

	/**
	 * Most of these blocks get a null material here, while every block in the game has one.
	 */
	public static final aqz y = new aqz(1, null).d("stone");
	public static final aqz C = new aqz(5, akc.d).d("planks");
	public static final aqz F = new aqz(8, null).d("water_flow");
	public static final aqz G = new aqz(9, null).d("water_still");
	public static final aqz H = new aqz(10, null).d("lava_flow");
	public static final aqz I = new aqz(11, null).d("lava_still");
	public static final aqz O = new aqz(17, akc.d).d("log");
	public static final aqz V = new aqz(24, null).d("sandstone");
	public static final aqz ag = new aqz(35, null).d("wool");
	public static final aqz aw = new aqz(51, null).d("fire");

	/** blockID */
	public final int cF;
	public final akc blockMaterial;
	public ms cW;
	public String textureName;
	private String unlocalizedName;
	public float blockHardness, blockResistance;
	public StepSound stepSound;
	public ww creativeTab;

	public aqz(int id, akc material)
	{
		cF = id;
		blockMaterial = material;
		// The game's Block constructor throws when the id slot is already taken; this stub
		// replaces the earlier block without any error.
		blocksList[id] = this;
	}

	public aqz c(String name)
	{
		unlocalizedName = "tile." + name;
		return this;
	}

	public String a()
	{
		return unlocalizedName;
	}

	public aqz c(float hardness)
	{
		blockHardness = hardness;
		return this;
	}

	public aqz b(float resistance)
	{
		blockResistance = resistance * 3F;
		return this;
	}

	public aqz a(StepSound sound)
	{
		stepSound = sound;
		return this;
	}

	public aqz d(String texture)
	{
		textureName = texture;
		return this;
	}

	public aqz a(ww tab)
	{
		creativeTab = tab;
		return this;
	}

	/** registerIcons */
	public void a(mt iconRegister)
	{
		cW = iconRegister.a(textureName);
	}

	/** getIcon(side, meta) */
	public ms a(int side, int meta)
	{
		return cW;
	}

	public int getRenderBlockPass()
	{
		return 0;
	}

	/** onEntityCollidedWithBlock */
	public void a(abw world, int x, int y, int z, nn entity)
	{
	}

	/** onNeighborBlockChange */
	public void a(abw world, int x, int y, int z, int neighborId)
	{
	}

	/** onBlockActivated */
	public boolean a(abw world, int x, int y, int z, uf player, int side, float hitX, float hitY, float hitZ)
	{
		return false;
	}
}
