// Stand-in (stubs/) for Bukkit, not Bukkit itself: A mutable 3D vector.
package org.bukkit.util;

public class Vector implements Cloneable {
    protected double x;
    protected double y;
    protected double z;

    public Vector() { }

    public Vector(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() { return x; }

    public double getY() { return y; }

    public double getZ() { return z; }

    public Vector setX(double x) { this.x = x; return this; }

    public Vector setY(double y) { this.y = y; return this; }

    public Vector setZ(double z) { this.z = z; return this; }

    public Vector subtract(Vector v) { x -= v.x; y -= v.y; z -= v.z; return this; }

    public Vector multiply(double m) { x *= m; y *= m; z *= m; return this; }

    public double lengthSquared() { return x * x + y * y + z * z; }

    public double length() { return Math.sqrt(lengthSquared()); }

    public Vector normalize() { return multiply(1 / length()); }

    public double dot(Vector v) { return x * v.x + y * v.y + z * v.z; }

    /** The angle to another vector, in radians. */
    public float angle(Vector v) {
        double d = Math.min(Math.max(dot(v) / (length() * v.length()), -1), 1);
        return (float) Math.acos(d);
    }

    @Override
    public Vector clone() {
        try {
            return (Vector) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new Error(e);
        }
    }
}
