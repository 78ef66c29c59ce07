// Stand-in of Minecraft 1.6.4 for running DorroTec here (see README): a source of chunks.
package unnamed;

public interface ado
{
	/** loadChunk */
	adr c(int cx, int cz);
}
