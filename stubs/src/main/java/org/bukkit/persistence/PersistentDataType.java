// Stand-in (stubs/) for Bukkit, not Bukkit itself: A type of value a persistent data container holds.
package org.bukkit.persistence;

public interface PersistentDataType<P, C> {
    PersistentDataType<Byte, Byte> BYTE = new PrimitivePersistentDataType<>(Byte.class);
    PersistentDataType<Integer, Integer> INTEGER = new PrimitivePersistentDataType<>(Integer.class);
    PersistentDataType<String, String> STRING = new PrimitivePersistentDataType<>(String.class);

    Class<P> getPrimitiveType();

    Class<C> getComplexType();

    /** A type stored as itself. */
    class PrimitivePersistentDataType<P> implements PersistentDataType<P, P> {
        private final Class<P> primitiveType;

        PrimitivePersistentDataType(Class<P> primitiveType) { this.primitiveType = primitiveType; }

        @Override
        public Class<P> getPrimitiveType() { return primitiveType; }

        @Override
        public Class<P> getComplexType() { return primitiveType; }
    }
}
