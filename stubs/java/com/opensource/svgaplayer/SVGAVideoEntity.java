/* Stand-in for the SVGA player (not served on Maven Central): a decoded animation; this stand-in decodes nothing. */
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
}
