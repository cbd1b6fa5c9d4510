package org.rallemex.vdiq;

/**
 * Only named by CueveFrameAdapter's unused field; it holds nothing.
 */
public class DatabaseAdapter {
}
