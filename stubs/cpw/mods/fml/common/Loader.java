// Stand-in of FML for Minecraft 1.6.4 for running DorroTec here (see README): loads a mod through its
// annotations into an integrated game (client side) and starts the server.
package cpw.mods.fml.common;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.common.registry.TickRegistry;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.DimensionManager;

import unnamed.atv;

public class Loader
{
	/**
	 * Starts a fresh game in gameDir (config in gameDir/config, the save in gameDir/saves/world) with the mod
	 * loaded: preInit, init, postInit, the client, then the server and serverStarting. What an earlier game
	 * of this JVM registered is cleared first, but for the player trackers, which FML keeps for the JVM.
	 * Returns the client; atv.login lets a player in.
	 */
	public static atv startGame(File gameDir, Class<?> modClass) throws Exception
	{
		// FML loads mods once per JVM; these registries are emptied so each call starts a new
		// game.
		GameRegistry.blocks.clear();
		GameRegistry.recipes.clear();
		LanguageRegistry.names.clear();
		EntityRegistry.entities.clear();
		RenderingRegistry.renderers.clear();
		TickRegistry.handlers.clear();
		DimensionManager.providers.clear();
		DimensionManager.dimensions.clear();
		PacketDispatcher.handlers.clear();
		PacketDispatcher.toServer.clear();
		PacketDispatcher.toClient.clear();

		Object mod = modClass.getDeclaredConstructor().newInstance();
		for (Field field : modClass.getFields())
		{
			if (field.isAnnotationPresent(Mod.Instance.class))
				field.set(mod, mod);
			SidedProxy proxy = field.getAnnotation(SidedProxy.class);
			if (proxy != null)
				field.set(mod, Class.forName(proxy.clientSide()).getDeclaredConstructor().newInstance());
		}
		NetworkMod network = modClass.getAnnotation(NetworkMod.class);
		if (network != null)
		{
			IPacketHandler handler = network.packetHandler().getDeclaredConstructor().newInstance();
			for (String channel : network.channels())
				PacketDispatcher.handlers.put(channel, handler);
		}
		String modid = modClass.getAnnotation(Mod.class).modid();
		fire(mod, new FMLPreInitializationEvent(new File(gameDir, "config/" + modid + ".cfg")));
		fire(mod, new FMLInitializationEvent());
		fire(mod, new FMLPostInitializationEvent());
		atv client = new atv();
		fire(mod, new FMLServerStartingEvent(new MinecraftServer(new File(gameDir, "saves/world"))));
		return client;
	}

	private static void fire(Object mod, Object event) throws Exception
	{
		for (Method method : mod.getClass().getMethods())
			if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
				method.invoke(mod, event);
	}
}
