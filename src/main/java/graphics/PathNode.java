package graphics;

import android.graphics.Path;

/** One command of SVG path data with its numbers. Supports M L H V Q C Z, upper and lower case. */
public class PathNode {

    public char type;
    public float[] params;

    public PathNode(char type, float[] params) {
        this.type = type;
        this.params = params;
    }

    public PathNode(PathNode node) {
        this(node.type, node.params.clone());
    }

    public static void toPath(PathNode[] nodes, Path path) {
        // pen x, y, then the x, y where the current sub-path started
        float[] pen = new float[4];
        for (PathNode node : nodes) {
            node.addTo(path, pen);
        }
    }

    private void addTo(Path path, float[] pen) {
        char command = Character.toUpperCase(type);
        if (command == 'Z') {
            path.close();
            pen[0] = pen[2];
            pen[1] = pen[3];
            path.moveTo(pen[0], pen[1]);
            return;
        }
        int count = command == 'H' || command == 'V' ? 1 : command == 'M' || command == 'L' ? 2 : command == 'Q' ? 4 : command == 'C' ? 6 : 0;
        if (count == 0) {
            throw new IllegalArgumentException("unsupported path command " + type);
        }
        boolean relative = type != command;
        float[] p = params;
        for (int k = 0; k + count <= p.length; k += count) {
            float dx = relative ? pen[0] : 0;
            float dy = relative ? pen[1] : 0;
            if (command == 'H') {
                pen[0] = p[k] + dx;
                path.lineTo(pen[0], pen[1]);
                continue;
            }
            if (command == 'V') {
                pen[1] = p[k] + dy;
                path.lineTo(pen[0], pen[1]);
                continue;
            }
            float x = p[k + count - 2] + dx;
            float y = p[k + count - 1] + dy;
            if (command == 'M' && k == 0) {
                path.moveTo(x, y);
                pen[2] = x;
                pen[3] = y;
            } else if (command == 'Q') {
                path.quadTo(p[k] + dx, p[k + 1] + dy, x, y);
            } else if (command == 'C') {
                path.cubicTo(p[k] + dx, p[k + 1] + dy, p[k + 2] + dx, p[k + 3] + dy, x, y);
            } else {
                // L, and the pairs after the first of an M
                path.lineTo(x, y);
            }
            pen[0] = x;
            pen[1] = y;
        }
    }
}
