/*
 * Holds a sparse snapshot of one chunk column as a list of rows, each keyed by y and z and
 * carrying 16 ints indexed by x. Rows come in from a world scan, a data stream, a fixed example or
 * single SetRow calls. They go back out to the world, a stream, the log or single-block lookups.
 * The row list is the only shared state, and each bulk loader clears it before filling it.
 */
package dorrotec;

import cpw.mods.fml.common.FMLLog;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.abw;

// Block data of one chunk, stored as rows of 16 block ids along x
public class DorroTecChunkData {

	/**
	 * Relative chunk coordinates that DorroTecChunkDataRegion.GetBlockGlobal compares with the
	 * chunk of a queried block; Serialize and Deserialize carry them as the first two ints.
	 */
	public int iRelChunkX = 0;
	public int iRelChunkZ = 0;

	/**
	 * Unsorted and never merged, so every lookup scans it linearly.
	 */
	private List<ChunkCacheRow> mRows;

	public DorroTecChunkData() {
		mRows = new ArrayList<ChunkCacheRow>();
	}

	public static class ChunkCacheRow {
		public int y; // 0..255
		public int z; // 0..15
		/**
		 * The constructor keeps the array by reference, so a caller that reuses a buffer must pass
		 * a copy.
		 */
		public int[] data; // 0..15

		public ChunkCacheRow(int _y, int _z, int[] _data) {
			y = _y;
			z = _z;
			data = _data;
		}
	};

	public void SetRelPos(int _iRelChunkX, int _iRelChunkZ) {
		iRelChunkX = _iRelChunkX;
		iRelChunkZ = _iRelChunkZ;
	}

	/**
	 * Returns data[x] of the first row whose y and z match, or 0 when none does, so later
	 * duplicates are never seen here. x is not checked, and a value outside 0..15 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public int RawGetBlockLocal(int x, int y, int z) {
		for (int i = 0; i < mRows.size(); i++) {
			ChunkCacheRow row = mRows.get(i);
			if (y == row.y && z == row.z) {
				return row.data[x];
			}
		}
		return 0;
	}

	/**
	 * Appends even when a row with the same y and z already exists.
	 */
	public void SetRow(int y, int z, int[] row) {
		mRows.add(
				new ChunkCacheRow(y, z, row)
				);
	}

	public int GetNumRows() {
		return mRows.size();
	}

	// Write blocks into the world (overlays all stored rows, including their air blocks), row y 128 at ay
	public void WriteBlocksToWorldAt(abw world, int ax, int ay, int az) {
		// Both corners pass through BlockToChunkCorner, so the x and z offsets below are added to
		// that base.
		ax = DorroTecUtils.BlockToChunkCorner(ax);
		az = DorroTecUtils.BlockToChunkCorner(az);
		for (int i = 0; i < mRows.size(); i++) {
			ChunkCacheRow row = mRows.get(i);
			int y = row.y;
			int z = row.z;
			for (int x = 0; x < 16; x++) {
				int b = row.data[x];
				// Row y goes to height y+ay-128: with ay=70, row 128 lands at 70 and row 124 at
				// 66. Positions with no stored row are not touched.
				world.c(ax+x, y+ay-128, az+z, b);
			}
		}
	}

	// Only extracts rows that contain non-zero blocks.
	public void ReadBlocksFromWorldAt(abw world, int ax, int az, int yOffset) {
		// Stored row y is read from height y+yOffset; with yOffset=-58, row 128 comes from height
		// 70. Source heights outside 0..255 are skipped, so those rows stay absent.
		mRows.clear();
		ax = DorroTecUtils.BlockToChunkCorner(ax);
		az = DorroTecUtils.BlockToChunkCorner(az);
		// One buffer serves every row, which is why a clone is stored below; storing it directly
		// would leave all rows sharing the last scanned values.
		int[] data = new int[16];
		for (int y = 0; y < 256; y++) {
			for (int z = 0; z < 16; z++) {
				int ysrc = y + yOffset;
				if (ysrc >= 0 && ysrc < 256) {
					boolean bNonZero = false;
					for (int x = 0; x < 16; x++) {
						int b = world.a(ax+x, ysrc, az+z);
						world.h(ax + x, ysrc, az + z);
						data[x] = b;
						if (b != 0)
							bNonZero = true;
					}
					if (bNonZero) {
						SetRow(y, z, data.clone());
					}
				}
			}
		}
	}

	/**
	 * Logs each row in the same SetRow(y, z, new int[] {...}) form used by InitAirShipExample,
	 * with no comma after the sixteenth value.
	 */
	public void DumpOnConsole() {
		FMLLog.info("############################### CHUNK DATA DUMP");
		for (int i = 0; i < mRows.size(); i++) {
			ChunkCacheRow row = mRows.get(i);
			String rowtxt = "";
			for (int j = 0; j < 16; j++) {
				if (j < 15) rowtxt += row.data[j] + ",";
				else rowtxt += row.data[j];
			}
			FMLLog.info("SetRow( " + row.y + "," + row.z + ", new int[] {" + rowtxt + "});");
		}
	}

	// TBD: This can be much more optimized
	// (detect ranges of 0's and use some compression).
	public void Serialize(DataOutputStream os) throws IOException {
		// The layout is big-endian ints: rel x, rel z, row count, then per row y, z and 16 values,
		// or 18 ints each. For 10 rows that is 3*4 + 10*72 = 732 bytes.
		int nrows = mRows.size();
		os.writeInt(iRelChunkX);
		os.writeInt(iRelChunkZ);
		os.writeInt(nrows);
		for (int i = 0; i < nrows; i++) {
			ChunkCacheRow row = mRows.get(i);
			os.writeInt(row.y);
			os.writeInt(row.z);
			for (int j = 0; j < 16; j++) {
				os.writeInt(row.data[j]);
			}
		}
	}

	public void Deserialize(DataInputStream is) throws IOException {
		// Reads exactly the layout Serialize writes and replaces the existing rows and position. A
		// truncated stream makes readInt throw EOFException, and the rows read so far stay in
		// place.
		mRows.clear();
		iRelChunkX = is.readInt();
		iRelChunkZ = is.readInt();
		int nrows = is.readInt();
		for (int i = 0; i < nrows; i++) {
			int y = is.readInt();
			int z = is.readInt();
			// A fresh array per row is needed because SetRow keeps the reference.
			int[] data = new int[16];
			for (int j = 0; j < 16; j++) {
				data[j] = is.readInt();
			}
			SetRow(y, z, data);
		}
	}

	public void InitAirShipExample() {
		// Builds a fixed shape of 74 rows from y 124 to 140 at relative chunk 0,0. Written with
		// WriteBlocksToWorldAt, it spans heights ay-4 to ay+12.
		mRows.clear();
		SetRelPos(0,0);
		SetRow( 124, 7, new int[] {0,0,0,5,5,5,5,5,5,5,5,0,0,0,0,0});
		SetRow( 124, 8, new int[] {0,0,0,5,5,5,5,5,5,5,5,5,5,0,0,0});
		SetRow( 124, 9, new int[] {0,0,0,5,5,5,5,5,5,5,5,0,0,0,0,0});
		SetRow( 125, 6, new int[] {0,0,0,5,5,5,5,5,5,5,5,0,0,0,0,0});
		SetRow( 125, 7, new int[] {0,0,5,0,0,0,0,0,0,0,0,5,5,0,0,0});
		SetRow( 125, 8, new int[] {0,0,5,0,0,0,0,0,0,0,0,5,5,5,5,0});
		SetRow( 125, 9, new int[] {0,0,5,0,0,0,0,0,0,0,0,5,5,0,0,0});
		SetRow( 125, 10, new int[] {0,0,0,5,5,5,5,5,5,5,5,0,0,0,0,0});
		SetRow( 126, 5, new int[] {0,0,0,0,5,5,5,5,5,5,0,0,0,0,0,0});
		SetRow( 126, 6, new int[] {0,0,0,5,17,0,0,5,0,17,5,5,0,0,0,0});
		SetRow( 126, 7, new int[] {0,0,5,5,0,0,0,5,0,0,0,5,5,5,5,0});
		SetRow( 126, 8, new int[] {0,5,5,5,5,5,5,5,5,5,5,5,5,5,5,5});
		SetRow( 126, 9, new int[] {0,0,5,5,0,0,0,5,0,0,0,5,5,5,5,0});
		SetRow( 126, 10, new int[] {0,0,0,5,17,0,0,5,0,17,5,5,0,0,0,0});
		SetRow( 126, 11, new int[] {0,0,0,0,5,5,5,5,5,5,0,0,0,0,0,0});
		SetRow( 127, 4, new int[] {0,0,0,0,5,5,5,5,5,0,0,0,0,0,0,0});
		SetRow( 127, 5, new int[] {0,0,0,5,0,0,0,0,0,5,5,0,0,0,0,0});
		SetRow( 127, 6, new int[] {0,0,5,0,17,0,0,0,0,17,0,5,5,0,0,0});
		SetRow( 127, 7, new int[] {0,5,0,0,0,0,0,0,0,0,0,0,0,5,5,0});
		SetRow( 127, 8, new int[] {0,5,0,0,0,0,0,0,0,0,0,0,0,0,0,5});
		SetRow( 127, 9, new int[] {0,5,0,0,0,0,0,0,0,0,0,0,0,5,5,0});
		SetRow( 127, 10, new int[] {0,0,5,0,17,0,0,0,0,17,0,5,5,0,0,0});
		SetRow( 127, 11, new int[] {0,0,0,5,0,0,0,0,0,5,5,0,0,0,0,0});
		SetRow( 127, 12, new int[] {0,0,0,0,5,5,5,5,5,0,0,0,0,0,0,0});
		SetRow( 128, 6, new int[] {0,0,0,0,17,0,0,0,0,17,0,0,0,0,0,0});
		SetRow( 128, 10, new int[] {0,0,0,0,17,0,0,0,0,17,0,0,0,0,0,0});
		SetRow( 129, 6, new int[] {0,0,0,0,17,0,0,0,0,17,0,0,0,0,0,0});
		SetRow( 129, 10, new int[] {0,0,0,0,17,0,0,0,0,17,0,0,0,0,0,0});
		SetRow( 130, 6, new int[] {0,0,0,0,17,0,0,0,0,17,0,0,0,0,0,0});
		SetRow( 130, 10, new int[] {0,0,0,0,17,0,0,0,0,17,0,0,0,0,0,0});
		SetRow( 131, 6, new int[] {0,0,0,0,17,0,0,0,0,17,0,0,0,0,0,0});
		SetRow( 131, 10, new int[] {0,0,0,0,17,0,0,0,0,17,0,0,0,0,0,0});
		SetRow( 132, 6, new int[] {0,0,0,0,17,0,0,0,0,17,0,0,0,0,0,0});
		SetRow( 132, 10, new int[] {0,0,0,0,17,0,0,0,0,17,0,0,0,0,0,0});
		SetRow( 133, 6, new int[] {0,0,0,0,17,0,0,0,0,17,0,0,0,0,0,0});
		SetRow( 133, 7, new int[] {0,0,0,35,35,35,35,35,35,0,0,0,0,0,0,0});
		SetRow( 133, 8, new int[] {0,0,0,35,35,35,35,35,35,0,0,0,0,0,0,0});
		SetRow( 133, 9, new int[] {0,0,0,35,35,35,35,35,35,0,0,0,0,0,0,0});
		SetRow( 133, 10, new int[] {0,0,0,0,17,0,0,0,0,17,0,0,0,0,0,0});
		SetRow( 134, 6, new int[] {0,0,0,35,35,35,35,35,35,35,35,0,0,0,0,0});
		SetRow( 134, 7, new int[] {0,0,35,0,0,0,0,0,0,35,35,35,0,0,0,0});
		SetRow( 134, 8, new int[] {0,0,35,0,0,0,0,0,0,35,35,35,35,0,0,0});
		SetRow( 134, 9, new int[] {0,0,35,0,0,0,0,0,0,35,35,35,0,0,0,0});
		SetRow( 134, 10, new int[] {0,0,0,35,35,35,35,35,35,35,35,0,0,0,0,0});
		SetRow( 135, 5, new int[] {0,0,0,35,35,35,35,35,35,35,35,0,0,0,0,0});
		SetRow( 135, 6, new int[] {0,0,35,35,0,0,0,0,0,0,0,35,0,0,0,0});
		SetRow( 135, 7, new int[] {0,35,35,0,0,0,0,0,0,0,0,35,35,0,0,0});
		SetRow( 135, 8, new int[] {0,35,0,0,0,0,0,0,0,0,0,35,35,35,0,0});
		SetRow( 135, 9, new int[] {0,35,35,0,0,0,0,0,0,0,0,35,35,0,0,0});
		SetRow( 135, 10, new int[] {0,0,35,35,0,0,35,0,0,35,35,35,0,0,0,0});
		SetRow( 135, 11, new int[] {0,0,0,35,35,35,35,35,35,35,35,0,0,0,0,0});
		SetRow( 136, 5, new int[] {0,0,0,35,35,35,35,35,35,35,35,0,0,0,0,0});
		SetRow( 136, 6, new int[] {0,0,35,0,0,0,0,0,0,0,0,35,0,0,0,0});
		SetRow( 136, 7, new int[] {0,35,0,0,0,0,0,0,0,0,0,0,35,0,0,0});
		SetRow( 136, 8, new int[] {0,35,0,0,0,0,0,0,0,0,0,0,0,35,0,0});
		SetRow( 136, 9, new int[] {0,35,0,0,0,0,0,0,0,0,0,0,35,0,0,0});
		SetRow( 136, 10, new int[] {0,0,35,0,0,0,0,0,0,0,0,35,0,0,0,0});
		SetRow( 136, 11, new int[] {0,0,0,35,35,35,35,35,35,35,35,0,0,0,0,0});
		SetRow( 137, 5, new int[] {0,0,0,35,35,35,35,35,35,35,35,0,0,0,0,0});
		SetRow( 137, 6, new int[] {0,0,35,0,0,0,0,0,0,0,0,35,0,0,0,0});
		SetRow( 137, 7, new int[] {0,35,0,0,0,0,0,0,0,0,0,0,35,0,0,0});
		SetRow( 137, 8, new int[] {0,35,0,0,0,0,0,0,0,0,0,0,0,35,0,0});
		SetRow( 137, 9, new int[] {0,35,0,0,0,0,0,0,0,0,0,0,35,0,0,0});
		SetRow( 137, 10, new int[] {0,0,35,0,0,0,0,0,0,0,0,35,0,0,0,0});
		SetRow( 137, 11, new int[] {0,0,0,35,35,35,35,35,35,35,35,0,0,0,0,0});
		SetRow( 138, 6, new int[] {0,0,0,35,35,35,35,35,35,35,35,0,0,0,0,0});
		SetRow( 138, 7, new int[] {0,0,35,0,0,0,0,0,0,0,0,35,0,0,0,0});
		SetRow( 138, 8, new int[] {0,0,35,0,0,0,0,0,0,0,0,35,35,0,0,0});
		SetRow( 138, 9, new int[] {0,0,35,0,0,0,0,0,0,0,0,35,0,0,0,0});
		SetRow( 138, 10, new int[] {0,0,0,35,35,35,35,35,35,35,35,0,0,0,0,0});
		SetRow( 139, 7, new int[] {0,0,0,35,35,35,35,35,35,35,35,0,0,0,0,0});
		SetRow( 139, 8, new int[] {0,0,0,35,0,0,0,0,0,0,35,35,0,0,0,0});
		SetRow( 139, 9, new int[] {0,0,0,35,35,35,35,35,35,35,35,0,0,0,0,0});
		SetRow( 140, 8, new int[] {0,0,0,0,35,35,35,35,35,35,35,0,0,0,0,0});
	}

}
