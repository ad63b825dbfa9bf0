// Stand-in for mojito (net.mikaelzero.mojito, image viewer): a percent progress view.
package net.mikaelzero.mojito.impl;

import net.mikaelzero.mojito.interfaces.IProgress;

public class DefaultPercentProgress implements IProgress {
}
