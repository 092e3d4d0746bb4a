package graphics;

import android.graphics.Path;

/** One command of SVG path data with its numbers. Supports M L H V Q T C S A Z, upper and lower case. */
public class PathNode {

    public char type;
    public float[] params;

    public PathNode(char type, float[] params) {
        this.type = type;
        this.params = params;
    }

    public PathNode(PathNode node) {
        // Copies params so this copy can change without touching the source node.
        this(node.type, node.params.clone());
    }

    /**
     * pen starts all zero, so a leading relative command is taken from the origin.
     */
    public static void toPath(PathNode[] nodes, Path path) {
        // pen x, y, the x, y where the current sub-path started, the last cubic's second control
        // point and the last quadratic's control point (each the pen itself after other commands)
        float[] pen = new float[8];
        for (PathNode node : nodes) {
            node.addTo(path, pen);
        }
    }

    private void addTo(Path path, float[] pen) {
        char command = Character.toUpperCase(type);
        if (command == 'Z') {
            path.close();
            // After a close the pen returns to the sub-path's start, and the next sub-path starts
            // there.
            pen[0] = pen[2];
            pen[1] = pen[3];
            path.moveTo(pen[0], pen[1]);
            // After Z a following S or T has no control point to reflect, so it uses the pen.
            setControls(pen, pen[0], pen[1], pen[0], pen[1]);
            return;
        }
        // Numbers per segment; repeats reuse the command, e.g. C with 12 numbers draws two curves.
        int count = command == 'H' || command == 'V' ? 1 : command == 'M' || command == 'L' || command == 'T' ? 2
                : command == 'Q' || command == 'S' ? 4 : command == 'C' ? 6 : command == 'A' ? 7 : 0;
        if (count == 0) {
            throw new IllegalArgumentException("unsupported path command " + type);
        }
        boolean relative = type != command;
        float[] p = params;
        // Trailing numbers short of a full segment are ignored.
        for (int k = 0; k + count <= p.length; k += count) {
            // Relative offsets come from the pen after the previous segment, so repeated segments
            // chain.
            float dx = relative ? pen[0] : 0;
            float dy = relative ? pen[1] : 0;
            // The end point is the segment's last two numbers; H and V keep the pen's other
            // coordinate.
            float x = command == 'H' ? p[k] + dx : command == 'V' ? pen[0] : p[k + count - 2] + dx;
            float y = command == 'H' ? pen[1] : command == 'V' ? p[k] + dy : p[k + count - 1] + dy;
            // the smooth curves' first control point: the previous one reflected about the pen
            float reflectedX = 2 * pen[0] - (command == 'S' ? pen[4] : pen[6]);
            float reflectedY = 2 * pen[1] - (command == 'S' ? pen[5] : pen[7]);
            float cubicX = x;
            float cubicY = y;
            float quadX = x;
            float quadY = y;
            // Only the first pair of an M moves; later pairs draw lines from it.
            if (command == 'M' && k == 0) {
                path.moveTo(x, y);
                // The sub-path start that Z returns to.
                pen[2] = x;
                pen[3] = y;
            } else if (command == 'Q' || command == 'T') {
                quadX = command == 'Q' ? p[k] + dx : reflectedX;
                quadY = command == 'Q' ? p[k + 1] + dy : reflectedY;
                path.quadTo(quadX, quadY, x, y);
            } else if (command == 'C' || command == 'S') {
                cubicX = p[k + count - 4] + dx;
                cubicY = p[k + count - 3] + dy;
                path.cubicTo(command == 'C' ? p[k] + dx : reflectedX, command == 'C' ? p[k + 1] + dy : reflectedY, cubicX, cubicY, x, y);
            } else if (command == 'A') {
                // Radii, rotation and flags are used as given; only the end point is relative.
                arcTo(path, pen[0], pen[1], p[k], p[k + 1], p[k + 2], p[k + 3] != 0, p[k + 4] != 0, x, y);
            } else {
                // L, H, V, and the pairs after the first of an M
                path.lineTo(x, y);
            }
            // Controls not set by this segment fall back to its end point, so an S or T after
            // other commands reflects onto the pen.
            pen[0] = x;
            pen[1] = y;
            setControls(pen, cubicX, cubicY, quadX, quadY);
        }
    }

    private static void setControls(float[] pen, float cubicX, float cubicY, float quadX, float quadY) {
        pen[4] = cubicX;
        pen[5] = cubicY;
        pen[6] = quadX;
        pen[7] = quadY;
    }

    /**
     * An elliptical arc from (x1, y1) to (x2, y2), turned by rotation degrees, its centre found as
     * the SVG spec's endpoint-to-centre conversion says, drawn as one cubic Bézier per quarter turn
     * at most.
     */
    private static void arcTo(Path path, double x1, double y1, double rx, double ry, double rotation, boolean largeArc, boolean sweep, double x2, double y2) {
        // Equal end points draw nothing, as SVG says.
        if (x1 == x2 && y1 == y2) {
            return;
        }
        rx = Math.abs(rx);
        ry = Math.abs(ry);
        // A zero radius draws a straight line to the end point.
        if (rx == 0 || ry == 0) {
            path.lineTo((float) x2, (float) y2);
            return;
        }
        double cos = Math.cos(Math.toRadians(rotation));
        double sin = Math.sin(Math.toRadians(rotation));
        // the start point in the ellipse's own axes, measured from the chord's middle
        double hx = (x1 - x2) / 2;
        double hy = (y1 - y2) / 2;
        double px = cos * hx + sin * hy;
        double py = -sin * hx + cos * hy;
        // radii too small to reach the end point grow until they just do
        double scale = px * px / (rx * rx) + py * py / (ry * ry);
        // For example, scale 4 means the end is twice out of reach, so both radii double.
        if (scale > 1) {
            rx *= Math.sqrt(scale);
            ry *= Math.sqrt(scale);
        }
        double rx2 = rx * rx;
        double ry2 = ry * ry;
        // Clamped at 0, since rounding after the growth above can make the numerator slightly
        // negative.
        double root = Math.sqrt(Math.max(0, (rx2 * ry2 - rx2 * py * py - ry2 * px * px) / (rx2 * py * py + ry2 * px * px)));
        // Chooses between the two possible centres so the arc's size and direction match the
        // flags.
        if (largeArc == sweep) {
            root = -root;
        }
        double ccx = root * rx * py / ry;
        double ccy = -root * ry * px / rx;
        double cx = cos * ccx - sin * ccy + (x1 + x2) / 2;
        double cy = sin * ccx + cos * ccy + (y1 + y2) / 2;
        double start = Math.atan2((py - ccy) / ry, (px - ccx) / rx);
        double extent = Math.atan2((-py - ccy) / ry, (-px - ccx) / rx) - start;
        // Wraps the extent to the sweep's sign: positive for sweep, negative otherwise.
        if (sweep && extent < 0) {
            extent += 2 * Math.PI;
        } else if (!sweep && extent > 0) {
            extent -= 2 * Math.PI;
        }
        // The epsilon keeps an exact quarter turn at one segment: π/2 gives 1, π gives 2.
        int segments = Math.max(1, (int) Math.ceil(Math.abs(extent) / (Math.PI / 2) - 1e-9));
        double step = extent / segments;
        // each control point lies along the tangent, 4/3 tan(step / 4) of the way
        double k = 4.0 / 3 * Math.tan(step / 4);
        double fromX = x1;
        double fromY = y1;
        for (int i = 1; i <= segments; i++) {
            double a0 = start + (i - 1) * step;
            double a1 = start + i * step;
            // The last segment ends exactly on the given point, leaving no rounding gap.
            double toX = i == segments ? x2 : cx + rx * Math.cos(a1) * cos - ry * Math.sin(a1) * sin;
            double toY = i == segments ? y2 : cy + rx * Math.cos(a1) * sin + ry * Math.sin(a1) * cos;
            path.cubicTo((float) (fromX - k * (rx * Math.sin(a0) * cos + ry * Math.cos(a0) * sin)),
                    (float) (fromY + k * (-rx * Math.sin(a0) * sin + ry * Math.cos(a0) * cos)),
                    (float) (toX + k * (rx * Math.sin(a1) * cos + ry * Math.cos(a1) * sin)),
                    (float) (toY - k * (-rx * Math.sin(a1) * sin + ry * Math.cos(a1) * cos)),
                    (float) toX, (float) toY);
            // Each segment starts where the last one ended.
            fromX = toX;
            fromY = toY;
        }
    }
}
