/*
 * Holds six constant int tables, built once by the static initializer when the class is first
 * loaded and read afterwards through the public fields. Each table lists its values in ascending
 * order, and the tables are assigned in a different order from the field declarations.
 */
package com.yandex.div;

public final class R$styleable {
    public static final int[] attributeIdsFifth;
    public static final int[] attributeIdsFirst;
    public static final int[] attributeIdsFourth;
    public static final int[] attributeIdsSecond;
    public static final int[] attributeIdsSixth;
    public static final int[] attributeIdsThird;

    static {
        // The single local intArr is reused, but each new int[] allocates a fresh array, so the
        // fields assigned from it never share storage.
        int[] intArr = new int[7];
        intArr[0] = 2130969730;
        intArr[1] = 2130969732;
        intArr[2] = 2130969743;
        intArr[3] = 2130969744;
        intArr[4] = 2130969755;
        intArr[5] = 2130969756;
        intArr[6] = 2130969762;
        attributeIdsSecond = intArr;
        // This table and the one just built interleave within one numeric span and hold no value
        // in common.
        intArr = new int[27];
        intArr[0] = 2130969729;
        intArr[1] = 2130969731;
        intArr[2] = 2130969733;
        intArr[3] = 2130969734;
        intArr[4] = 2130969735;
        intArr[5] = 2130969736;
        intArr[6] = 2130969737;
        intArr[7] = 2130969738;
        intArr[8] = 2130969739;
        intArr[9] = 2130969740;
        intArr[10] = 2130969741;
        intArr[11] = 2130969742;
        intArr[12] = 2130969745;
        intArr[13] = 2130969746;
        intArr[14] = 2130969747;
        intArr[15] = 2130969748;
        intArr[16] = 2130969749;
        intArr[17] = 2130969750;
        intArr[18] = 2130969751;
        intArr[19] = 2130969752;
        intArr[20] = 2130969753;
        intArr[21] = 2130969754;
        intArr[22] = 2130969758;
        intArr[23] = 2130969759;
        intArr[24] = 2130969761;
        intArr[25] = 2130969763;
        intArr[26] = 2130969764;
        attributeIdsFifth = intArr;
        // Twelve smaller values come before four larger ones, which keeps the table in ascending
        // order.
        intArr = new int[16];
        intArr[0] = 16842901;
        intArr[1] = 16842902;
        intArr[2] = 16842903;
        intArr[3] = 16842904;
        intArr[4] = 16842906;
        intArr[5] = 16842907;
        intArr[6] = 16843105;
        intArr[7] = 16843106;
        intArr[8] = 16843107;
        intArr[9] = 16843108;
        intArr[10] = 16843692;
        intArr[11] = 16844165;
        intArr[12] = 2130969151;
        intArr[13] = 2130969160;
        intArr[14] = 2130969770;
        intArr[15] = 2130969825;
        attributeIdsSixth = intArr;
        // This table and the last one both begin with 16842927, the only value that appears in
        // more than one table.
        attributeIdsFourth = new int[]{16842927, 16843639};
        attributeIdsThird = new int[]{2130969053, 2130969054};
        // final fixes each field's reference only, so a write to any element would change the
        // value every reader sees.
        attributeIdsFirst = new int[]{16842927, 2130968682, 2130968683, 2130969210};
    }
}
