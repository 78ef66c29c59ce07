// Stand-in of Minecraft 1.6.4 for running DorroTec here (see README): the client (Minecraft) of an integrated game,
// with the player's input, the client tick and the frame.
package unnamed;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import java.util.List;

import net.minecraft.server.MinecraftServer;

import org.lwjgl.opengl.GL11;

public class atv
{
	private static atv instance;

	/** the player */
	public bdi h;
	public final RenderGlobal g = new RenderGlobal();
	private final bim textureManager = new bim();

	/** every registered block, and every item with a texture name, gets its icon */
	public atv()
	{
		instance = this;
		mt blockIcons = new mt("blocks");
		mt itemIcons = new mt("items");
		for (aqz block : aqz.blocksList)
			if (block != null)
				block.a(blockIcons);
		for (yc item : yc.itemsList)
			if (item != null && item.textureName != null)
				item.itemIcon = itemIcons.a(item.textureName);
	}

	public static atv w()
	{
		return instance;
	}

	public bim J()
	{
		return textureManager;
	}

	public bdi login(String name)
	{
		MinecraftServer.getServer().getConfigurationManager().login(name);
		h = new bdi(g.k = new bdd(), name);
		return h;
	}

	public EntityPlayerMP serverPlayer()
	{
		return MinecraftServer.getServer().getConfigurationManager().getPlayerForUsername(h.username);
	}

	/** a server tick, then a client tick */
	public void tick()
	{
		MinecraftServer.getServer().tick();
		runTick();
	}

	/** the client tick */
	public void runTick()
	{
		List<Object[]> packets = PacketDispatcher.take(PacketDispatcher.toClient);
		FMLCommonHandler.instance().effectiveSide = Side.CLIENT;
		EntityPlayerMP player = serverPlayer();
		if (player.ar != h.ar)
		{
			h.worldObj = g.k = new bdd();
			h.ar = h.dimension = player.ar;
		}
		h.setPosition(player.u, player.v, player.w);
		h.x = player.x;
		h.y = player.y;
		h.z = player.z;
		TickRegistry.tick(Side.CLIENT, true);
		for (Object[] packet : packets)
			if (packet[1] == player)
				PacketDispatcher.handle((ea) packet[0], h);
		TickRegistry.tick(Side.CLIENT, false);
	}

	/** right-click with the held item */
	public void useItem()
	{
		EntityPlayerMP player = serverPlayer();
		ye stack = player.heldItem;
		if (stack == null)
			return;
		stack.getItem().onItemRightClick(stack, h.worldObj, h);
		stack = stack.getItem().onItemRightClick(stack, player.worldObj, player);
		player.heldItem = stack.stackSize > 0 ? stack : null;
	}

	/** right-click on a block */
	public void useBlock(int x, int y, int z, int side)
	{
		EntityPlayerMP player = serverPlayer();
		aqz block = aqz.blocksList[player.worldObj.a(x, y, z)];
		if (block == null)
			return;
		block.a(h.worldObj, x, y, z, h, side, 0.5F, 0.5F, 0.5F);
		block.a(player.worldObj, x, y, z, player, side, 0.5F, 0.5F, 0.5F);
	}

	/** right-click on an entity */
	public void useEntity(nn entity)
	{
		entity.interactFirst(h);
		entity.interactFirst(serverPlayer());
	}

	public void hitEntity(nn entity, float amount)
	{
		entity.attackEntityFrom(serverPlayer(), amount);
	}

	/** draws each entity of the player's dimension, relative to the player; returns the vertices drawn */
	public int renderFrame()
	{
		GL11.verticesDrawn = 0;
		for (nn entity : MinecraftServer.getServer().worldServerForDimension(h.ar).loadedEntityList)
		{
			bgm render = RenderingRegistry.renderers.get(entity.getClass());
			if (render != null)
				render.a(entity, entity.u - h.u, entity.v - h.v, entity.w - h.w, entity.A, 0F);
		}
		return GL11.verticesDrawn;
	}
}
