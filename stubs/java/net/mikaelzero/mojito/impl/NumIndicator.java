// Stand-in for mojito (net.mikaelzero.mojito, image viewer): a "n/total" page indicator.
package net.mikaelzero.mojito.impl;

import net.mikaelzero.mojito.interfaces.IIndicator;

public class NumIndicator implements IIndicator {
}
