// Stand-in for Minecraft's VertexConsumer; Recorder keeps x, y, z, r, g, b, a per vertex.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public interface class_4588 {
    class_4588 method_22918(Matrix4f matrix, float x, float y, float z);
    class_4588 method_22915(float r, float g, float b, float a);
    class_4588 method_22914(float x, float y, float z);
    class_4588 method_75298(float width);

    class Recorder implements class_4588 {
        public final List<float[]> vertices = new ArrayList<>();

        public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
            Vector3f p = matrix.transformPosition(new Vector3f(x, y, z));
            vertices.add(new float[] {p.x, p.y, p.z, 1, 1, 1, 1});
            return this;
        }

        public class_4588 method_22915(float r, float g, float b, float a) {
            System.arraycopy(new float[] {r, g, b, a}, 0, vertices.get(vertices.size() - 1), 3, 4);
            return this;
        }

        /**
         * Normals are discarded, whereas a real buffer stores them with each vertex.
         */
        public class_4588 method_22914(float x, float y, float z) { return this; }
        public class_4588 method_75298(float width) { return this; }
    }
}
