// Stand-in of Minecraft 1.6.4 for running DorroTec here (see README): LongHashMap, which the teleporter makes and leaves empty.
package unnamed;

public class lq
{
}
