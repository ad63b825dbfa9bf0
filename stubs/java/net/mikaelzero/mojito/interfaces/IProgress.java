// Stand-in for mojito (net.mikaelzero.mojito, image viewer): a loading-progress view.
package net.mikaelzero.mojito.interfaces;

public interface IProgress {
}
