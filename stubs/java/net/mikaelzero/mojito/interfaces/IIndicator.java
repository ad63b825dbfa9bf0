// Stand-in for mojito (net.mikaelzero.mojito, image viewer): a page indicator.
package net.mikaelzero.mojito.interfaces;

public interface IIndicator {
}
