/*
 * Mutable bean for one menu entry's display data: int img, imgt and lineColor values, a name, an
 * int type or a String path, an svganame and a selection flag. Each constructor fills a different
 * subset of fields. Anything a constructor leaves out keeps its Java default, so int fields read 0
 * and String fields read null until a setter is called.
 */
package com.evdeza.app.mvp.model.entity;

public class MenuEntity {
    /**
     * The class never interprets these ints; their meaning is decided by whoever builds and reads
     * the entry.
     */
    private int img, lineColor, type,imgt;
    private String name, path,svganame;
    /**
     * Public and also wrapped by isSelect and setSelect, so it can be toggled either way; both
     * routes touch the same field.
     */
    public boolean isSelect;

    /**
     * Leaves every field at its default of 0, null or false.
     */
    public MenuEntity() {
    }

    /**
     * Sets only name, path and selection; img, imgt, lineColor and type stay 0.
     */
    public MenuEntity(String name, String path, boolean isSelect) {
        this.name = name;
        this.path = path;
        this.isSelect = isSelect;
    }

    /**
     * Fills type rather than path, so getPath returns null for entries built this way.
     */
    public MenuEntity(int img, int lineColor, String name, int type) {
        this.img = img;
        this.lineColor = lineColor;
        this.name = name;
        this.type = type;
    }

    public MenuEntity(int img, int lineColor, String name, String path) {
        this.img = img;
        this.lineColor = lineColor;
        this.name = name;
        this.path = path;
    }

    /**
     * Only this constructor and the one taking a type plus svganame fill svganame.
     */
    public MenuEntity(int img, int imgt, int lineColor, String name, String path, String svganame) {
        this.img = img;
        this.imgt = imgt;
        this.lineColor = lineColor;
        this.name = name;
        this.path = path;
        this.svganame = svganame;
    }

    public MenuEntity(int img, int imgt, int lineColor, String name, int type) {
        this.img = img;
        this.imgt = imgt;
        this.lineColor = lineColor;
        this.name = name;
        this.type = type;
    }

    /**
     * In every constructor that takes imgt, it comes before lineColor; swapping the two int
     * arguments compiles silently.
     */
    public MenuEntity(int img, int imgt, int lineColor, String name, String path) {
        this.img = img;
        this.imgt = imgt;
        this.lineColor = lineColor;
        this.name = name;
        this.path = path;
    }

    public MenuEntity(int img, int imgt, int lineColor, String name, int type, String svganame) {
        this.img = img;
        this.imgt = imgt;
        this.lineColor = lineColor;
        this.name = name;
        this.type = type;
        this.svganame = svganame;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public int getLineColor() {
        return lineColor;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getImgt() {
        return imgt;
    }

    public void setImgt(int imgt) {
        this.imgt = imgt;
    }

    public String getSvganame() {
        return svganame;
    }

    public void setSvganame(String svganame) {
        this.svganame = svganame;
    }
}
