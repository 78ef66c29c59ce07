// Stand-in of Minecraft 1.6.4 for running DorroTec here (see README): a world's chunk generator.
package unnamed;

public interface IChunkProvider extends ado
{
}
