// Stand-in for AndEngine's VertexBufferObjectManager: no GL buffers exist here, so it holds none.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
