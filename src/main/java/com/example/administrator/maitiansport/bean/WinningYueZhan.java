/*
 * Holds one result entry as plain data: two int image values and three strings for a name, an
 * address and a date. The constructor sets all five at once, and each one can be read or replaced
 * through its getter and setter. No value is checked, so nulls are stored as given.
 */
package com.example.administrator.maitiansport.bean;

public class WinningYueZhan {

    public int getImage_head_portrait() {
        return image_head_portrait;
    }

    public void setImage_head_portrait(int image_head_portrait) {
        this.image_head_portrait = image_head_portrait;
    }

    public String getName_winning() {
        return name_winning;
    }

    public void setName_winning(String name_winning) {
        this.name_winning = name_winning;
    }

    public String getAdders_winning() {
        return adders_winning;
    }

    public void setAdders_winning(String adders_winning) {
        this.adders_winning = adders_winning;
    }

    public String getData_winning() {
        return data_winning;
    }

    public void setData_winning(String data_winning) {
        this.data_winning = data_winning;
    }

    public int getImage_winning() {
        return image_winning;
    }

    public void setImage_winning(int image_winning) {
        this.image_winning = image_winning;
    }

    /**
     * Arguments go in this order: head image, name, address, date, result image. Both ints come
     * first and last, so mixing up the two int arguments won't be caught when compiling.
     */
    public WinningYueZhan(int image_head_portrait, String name_winning, String adders_winning,
                          String data_winning, int image_winning) {
        this.image_head_portrait = image_head_portrait;
        this.name_winning = name_winning;
        this.adders_winning = adders_winning;
        this.data_winning = data_winning;
        this.image_winning = image_winning;
    }

    /**
     * The fields are declared after the methods that use them, which Java allows because member
     * order inside a class doesn't affect lookup from method bodies.
     */
    private int image_head_portrait;
    private String name_winning;
    private String adders_winning;
    private String data_winning;
    private int image_winning;
}
