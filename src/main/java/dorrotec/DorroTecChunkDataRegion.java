package dorrotec;

import cpw.mods.fml.common.FMLLog;

// Collection of DorroTecChunkData, looked up by relative chunk position.
public class DorroTecChunkDataRegion {

	public DorroTecChunkData[] chunks;

	public DorroTecChunkDataRegion(DorroTecChunkData _chunkdata) {
        chunks  = new DorroTecChunkData[] {
        		_chunkdata
        };
	}

	// Constant block id. 0 outside region (air)
	public int GetBlockGlobal(int x,int y, int z) {
		// Shifts into row space: global y 64 reads row 128, and anything mapping outside 0..255 is
		// air.
		y+=64;
		if (y<0 || y>=256) return 0;

		int cx = DorroTecUtils.BlockToChunk(x);
		int cz = DorroTecUtils.BlockToChunk(z);
		for (DorroTecChunkData chunk:chunks) {
			if (chunk==null) continue;
			// The first chunk with matching relative coordinates wins.
			if (chunk.iRelChunkX == cx && chunk.iRelChunkZ==cz)
				return chunk.RawGetBlockLocal(x-cx*16, y, z-cz*16);
		}
		return 0;
	}

	public int GetBlockMetaGlobal(int x,int y, int z) {
		return 0;
	}

	// returns true when the last chunk (cur == num-1) has been received
	public boolean UpdateShipChunkFromNet(int rev, int cur, int num, DorroTecChunkData chunk) {
		// Chunk 0 starts a fresh array of num slots and discards earlier chunks. A negative num
		// throws, and an out-of-range cur is stored nowhere but can still report completion.
		if (cur==0)
			chunks = new DorroTecChunkData[num];
		if (cur>=0 && cur < chunks.length)
			chunks[cur] = chunk;
		FMLLog.info("DorroTecChunkDataRegion.UpdateShipChunkFromNet rev=%d chunk=%d/%d",rev,cur,num);
		return (cur == num-1);
	}

}
