// Stand-in (stubs/) of the Bukkit API.
package org.bukkit.util;

public class Vector {
    protected double x;
    protected double y;
    protected double z;

    public Vector(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() { return x; }

    public double getY() { return y; }

    public double getZ() { return z; }

    public Vector setY(double y) { this.y = y; return this; }

    public Vector subtract(Vector v) { x -= v.x; y -= v.y; z -= v.z; return this; }

    public Vector multiply(double m) { x *= m; y *= m; z *= m; return this; }

    public double lengthSquared() { return x * x + y * y + z * z; }

    public double length() { return Math.sqrt(lengthSquared()); }

    public Vector normalize() { return multiply(1 / length()); }

    /** The angle to another vector, in radians. */
    public float angle(Vector v) {
        double d = Math.min(Math.max((x * v.x + y * v.y + z * v.z) / (length() * v.length()), -1), 1);
        return (float) Math.acos(d);
    }
}
