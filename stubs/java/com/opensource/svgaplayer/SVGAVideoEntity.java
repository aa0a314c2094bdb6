/* Stand-in for the SVGA player (not served on Maven Central): a decoded animation; this stand-in decodes nothing
   and keeps only the asset's name. */
package com.opensource.svgaplayer;

public class SVGAVideoEntity {

    final String name;

    SVGAVideoEntity(String name) {
        this.name = name;
    }
}
