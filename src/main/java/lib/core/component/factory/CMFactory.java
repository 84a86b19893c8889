/*
 * Registry that maps each interface to an entry with a lazy singleton made by reflection.
 * Subclasses fill the map in their initializers. addFactory merges maps so that factories share
 * entries.
 */
package lib.core.component.factory;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the module factories: maps an interface to its implementation classes. createInstance makes
 * the first implementation on first use and returns that same instance afterwards, so a screen and the
 * manager it listens to share one object. An interface nobody registered gives null.
 */
public class CMFactory {

    protected Map<Class<?>, Entry> mCMFactoryInterfaceMap = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T createInstance(Class<T> clazz) {
        Entry entry = mCMFactoryInterfaceMap.get(clazz);
        if (entry == null || entry.classes.length == 0) {
            return null;
        }
        // Locking the entry rather than the factory lets different interfaces be built in
        // parallel, while two racing callers for one interface get the same object.
        synchronized (entry) {
            if (entry.instances[0] == null) {
                // Only the first class and the first slot are used. The class needs a no-argument
                // constructor; if construction throws, the slot stays null and the next call tries
                // again.
                entry.instances[0] = newInstance(entry.classes[0]);
            }
            return (T) entry.instances[0];
        }
    }

    /**
     * Takes over the registrations of another factory. The entries are shared, so both factories
     * hand out the same instances.
     */
    public void addFactory(CMFactory factory) {
        // Copies the entries present at the time of the call. Keys already here are overwritten by
        // the other factory's, and registrations made there later are not seen here.
        mCMFactoryInterfaceMap.putAll(factory.mCMFactoryInterfaceMap);
    }

    private static Object newInstance(Class<?> impl) {
        try {
            return impl.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + impl.getName(), e);
        }
    }

    /**
     * The implementation classes of one interface and one instance slot per class (null until made).
     */
    public static class Entry {
        final Class<?>[] classes;
        final Object[] instances;

        public Entry(Class<?>[] classes, Object[] instances) {
            this.classes = classes;
            this.instances = instances;
        }
    }
}
