// Stand-in (stubs/) of the Bukkit API.
package org.bukkit.persistence;

public interface PersistentDataType<P, C> {
    PersistentDataType<Byte, Byte> BYTE = new PrimitivePersistentDataType<>(Byte.class);

    Class<C> getComplexType();

    /** A type stored as itself. */
    class PrimitivePersistentDataType<P> implements PersistentDataType<P, P> {
        private final Class<P> primitiveType;

        PrimitivePersistentDataType(Class<P> primitiveType) { this.primitiveType = primitiveType; }

        @Override
        public Class<P> getComplexType() { return primitiveType; }
    }
}
