/*
 * Moves ship chunk data over one network channel using two commands, each encoded as its enum
 * ordinal in the first int of the payload. The client sends ShipChunks_Request with a ship id. The
 * server answers with one ShipChunks_Data packet per chunk in a 7 by 7 square around the ship's
 * cell, each tagged with its index and the total count, and the client passes each chunk to that
 * ship's render data. Each handler checks the effective side and ignores a command that arrives on
 * the other side.
 */
package dorrotec;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.common.network.Player;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.minecraft.server.MinecraftServer;

import unnamed.cm;
import unnamed.ea;
import unnamed.js;

public class DorroTecPacketHandler implements IPacketHandler {

	public static enum Command {
		ShipChunks_Request,
		ShipChunks_Data
	}
	/**
	 * Cached values() array; CommandFromInt throws ArrayIndexOutOfBoundsException for any int
	 * outside 0..1.
	 */
	private static final Command[] myCommandFromInt = Command.values();
	public static Command CommandFromInt(int i){ return myCommandFromInt[i]; }

	public void onPacketData(cm manager, ea packet, Player player)
	{
		if(packet.a == null) return;
		if(packet.c == null) return;
		// Packets that lack a name or payload, or that belong to another channel, are ignored.
		if(packet.a.equals(DorroTecInfo.NET_MAIN))
		{
			// expect at least one integer
			DataInputStream is = new DataInputStream(new ByteArrayInputStream(packet.c));
			try{
				// The first int picks the handler, and any other value does nothing; each handler
				// then reads the rest of the stream in its own layout.
				int cmd = is.readInt();
				if(cmd==Command.ShipChunks_Request.ordinal())
					Handle_ShipChunks_Request(manager,packet,player,is);
				if(cmd==Command.ShipChunks_Data.ordinal())
					Handle_ShipChunks_Data(manager,packet,player,is);

			} catch(IOException e){
				e.printStackTrace();
				return;
			}

		}
	}


//------------------------- SHIP CHUNKS REQUEST -------------------------

	public void Handle_ShipChunks_Request(cm manager,ea packet,Player player,DataInputStream is)
	throws IOException
	{
		// server only
		if(FMLCommonHandler.instance().getEffectiveSide() != Side.SERVER) return;

		// read parms
		int iShipDataID = is.readInt();

		// The reply goes only to the player who asked.
		SendToPlayer_ShipChunks_Data(player,iShipDataID);

	}


//------------------------- SHIP CHUNKS DATA -------------------------

	public void Handle_ShipChunks_Data(cm manager,ea packet,Player player,DataInputStream is)
	throws IOException
	{
		// client only
		if(FMLCommonHandler.instance().getEffectiveSide() != Side.CLIENT) return;
		// The client work sits in a separate @SideOnly(Side.CLIENT) method, so the client-only
		// code it uses stays out of the server side.
		Client_Handle_ShipChunks_Data(manager,packet,player,is);
	}


	@SideOnly(Side.CLIENT)
	public void Client_Handle_ShipChunks_Data(cm manager,ea packet,Player player,DataInputStream is)
	throws IOException
	{
		// Fields are read in the order SendToPlayer_ShipChunks_Data writes them: id, revision,
		// chunk index, chunk count, then the chunk body.
		int iShipDataID = is.readInt();
		int rev = is.readInt();
		int cur = is.readInt();
		int num = is.readInt();
		FMLLog.info("Handle_ShipChunks_Data id=%d rev=%d chunk=%d/%d",iShipDataID,rev,cur,num);

		// get chunk data
		DorroTecChunkData chunk = new DorroTecChunkData();
		chunk.Deserialize(is);

		DorroTecRenderData rdata = DorroTecUtils.GetClientProxy().GetRenderDataForShipIdRaw(iShipDataID);
		// If the raw lookup returns no render data, the chunk is dropped.
		if(rdata==null) return;

		// set chunk data
		rdata.UpdateShipChunkFromNet(rev,cur,num,chunk);

	}

	public static void SendToPlayer_ShipChunks_Data(Player player,int iShipDataID)
	{
		DorroTecDataFile.ShipData shipdata = DorroTec.instance.datafile.getShipData(iShipDataID);
		if(shipdata==null) return;

		MinecraftServer mServer = MinecraftServer.F();
		// Blocks are read from the world of DorroTec.dimensionId, not from the ship's outerdim.
		js world = mServer.a(DorroTec.dimensionId);
		int radius = 3;
		int arrayWidth = 1+radius*2;
		// radius 3 gives a width of 7 and num = 49 packets, with cur running from 0 to 48 over cx
		// and then cz.
		int num = arrayWidth*arrayWidth;
		int cur = 0;
		for(int cx=-radius;cx<=radius;cx++){
			for(int cz=-radius;cz<=radius;cz++){
				// send packet for this chunk
				try
				{
					ByteArrayOutputStream bos = new ByteArrayOutputStream(3 * 8);
					DataOutputStream os = new DataOutputStream(bos);
					os.writeInt(Command.ShipChunks_Data.ordinal());
					os.writeInt(iShipDataID);
					// The revision is always written as 0.
					os.writeInt(0);
					os.writeInt(cur);
					os.writeInt(num);

					DorroTecChunkData data = new DorroTecChunkData();

					// Each step moves by one 16-block chunk, so cx = -3 starts 48 blocks below
					// shipdata.x.
					int x = shipdata.x + cx*16;
					int z = shipdata.z + cz*16;
					data.ReadBlocksFromWorldAt(world,x,z,0);
					data.SetRelPos(cx,cz);

					data.Serialize(os);
					FMLLog.info("SendToPlayer_ShipChunks_Data id=%d r=%d chunk=%d/%d bytes=%d",iShipDataID,radius,cur,num,bos.size());


					ea packet = new ea();
					packet.a = DorroTecInfo.NET_MAIN;
					packet.c = bos.toByteArray();
					packet.b = bos.size();
					PacketDispatcher.sendPacketToPlayer(packet, player);

				}
				catch (Exception ex)
				{
					// A failure on one chunk is printed and the loop continues; cur still
					// advances, so later chunks keep their indices.
					ex.printStackTrace();
				}


				cur++;
			}
		}

	}

	public static void SendToServer_ShipChunks_Request(int iShipDataID)
	{
		// Command ordinal and ship id: two ints, eight bytes.
		ByteArrayOutputStream bos = new ByteArrayOutputStream(2 * 4);
		DataOutputStream outputStream = new DataOutputStream(bos);
		try
		{
			outputStream.writeInt(Command.ShipChunks_Request.ordinal());
			outputStream.writeInt(iShipDataID);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}

		ea packet = new ea();
		packet.a = DorroTecInfo.NET_MAIN;
		packet.c = bos.toByteArray();
		packet.b = bos.size();
		PacketDispatcher.sendPacketToServer(packet);
	}



	public static void SendTestPacket()
	{
		int a = 42;
		int b = 23;
		ByteArrayOutputStream bos = new ByteArrayOutputStream(2 * 4);
		DataOutputStream outputStream = new DataOutputStream(bos);
		try
		{
			outputStream.writeInt(a);
			outputStream.writeInt(b);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}

		ea packet = new ea();
		packet.a = DorroTecInfo.NET_MAIN;
		packet.c = bos.toByteArray();
		packet.b = bos.size();

	}

}
