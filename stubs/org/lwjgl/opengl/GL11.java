// Stand-in of LWJGL's GL11 for running DorroTec here (see README): no GL context. It keeps display lists
// (each the count of vertices compiled into it) and the matrix stack (translations only), and counts the
// vertices that a frame draws.
package org.lwjgl.opengl;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

public class GL11
{
	public static final int GL_QUADS = 7;
	public static final int GL_COMPILE = 4864;

	/** vertices drawn since the frame began */
	public static int verticesDrawn;

	private static final Map<Integer, Integer> lists = new HashMap<Integer, Integer>();
	private static int nextList = 1;
	private static int compiling;
	private static final Deque<float[]> matrixStack = new ArrayDeque<float[]>();
	private static float[] translation = new float[3];

	public static int glGenLists(int range)
	{
		int base = nextList;
		nextList += range;
		for (int i = 0; i < range; i++)
			lists.put(base + i, 0);
		return base;
	}

	public static void glNewList(int list, int mode)
	{
		compiling = list;
		lists.put(list, 0);
	}

	public static void glEndList()
	{
		compiling = 0;
	}

	public static void glCallList(int list)
	{
		Integer count = lists.get(list);
		if (count != null)
			verticesDrawn += count;
	}

	public static void glDeleteLists(int list, int range)
	{
		for (int i = 0; i < range; i++)
			lists.remove(list + i);
	}

	public static void glDrawArrays(int mode, int first, int count)
	{
		if (compiling != 0)
			lists.merge(compiling, count, Integer::sum);
		else
			verticesDrawn += count;
	}

	public static void glPushMatrix()
	{
		matrixStack.push(translation.clone());
	}

	public static void glPopMatrix()
	{
		translation = matrixStack.pop();
	}

	public static void glTranslatef(float x, float y, float z)
	{
		translation[0] += x;
		translation[1] += y;
		translation[2] += z;
	}

	/** rotations are not kept */
	public static void glRotatef(float angle, float x, float y, float z)
	{
	}
}
