// Stand-in for mojito (net.mikaelzero.mojito, image viewer): makes a fresh instance for each page.
package net.mikaelzero.mojito.loader;

public interface InstanceLoader<T> {
    T providerInstance();
}
