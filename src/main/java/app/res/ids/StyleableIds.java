/*
 * Groups attribute resource ids into ten int arrays and defines named index constants into them.
 * Each ATTR_<ARRAY>_<n> constant has the value n and names position n of the array in its name, so
 * it is only meaningful with that array. The constants are declared interleaved across arrays, so
 * their file order carries no meaning. Every array is in ascending order, and inserting an id
 * shifts the positions after it, so the index constants past that point must change too.
 */
package app.res.ids;

public final class StyleableIds {
  public static final int[] ATTRS_FIRST = {
    16843247, 16843248, 16843249, 2130968970, 2130969614, 2130969615
  };

  /**
   * Twelve ids, indexed by ATTR_SECOND_0 through ATTR_SECOND_11.
   */
  public static final int[] ATTRS_SECOND = {
    16843250, 16843251, 16843252, 16843253, 16843254, 16843255, 2130968963, 2130968964, 2130968965,
    2130968969, 2130969423, 2130969475
  };

  public static final int[] ATTRS_THIRD = {
    16842930, 16843256, 2130969023, 2130969024
  };

  /**
   * Same four ids in the same order as ATTRS_THIRD, so ATTR_THIRD_n and ATTR_FOURTH_n select equal
   * values, though the two arrays are separate objects.
   */
  public static final int[] ATTRS_FOURTH = {
    16842930, 16843256, 2130969023, 2130969024
  };

  /**
   * Thirty-five ids, so ATTR_FIFTH_34 is the last valid index; an ATTR_FIFTH_35 would fall outside
   * the array.
   */
  public static final int[] ATTRS_FIFTH = {
    16842754, 16842765, 16842766, 16842994, 16843233, 16843238, 16843240, 16843241, 16843242,
    16843243, 16843244, 16843245, 16843246, 16843491, 16844124, 16844129, 2130968662, 2130968664,
    2130968953, 2130968956, 2130969013, 2130969106, 2130969137, 2130969142, 2130969169, 2130969199,
    2130969208, 2130969436, 2130969463, 2130969535, 2130969547, 2130969562, 2130969613, 2130969744,
    2130969812
  };

  public static final int[] ATTRS_SIXTH = {
    16843239, 2130969164, 2130969437
  };

  public static final int[] ATTRS_SEVENTH = {
    16843039, 16843040, 2130969365, 2130969370
  };

  public static final int[] ATTRS_EIGHTH = {
    16842994, 16843062, 2130968618, 2130969375, 2130969532, 2130969556
  };

  /**
   * Holds every id of ATTRS_FIRST plus four more placed between them, so shared ids move:
   * 2130968970 sits at index 3 in ATTRS_FIRST but index 5 here, making ATTR_FIRST_3 and
   * ATTR_NINTH_5 refer to the same id.
   */
  public static final int[] ATTRS_NINTH = {
    16843247, 16843248, 16843249, 16843627, 16843628, 2130968970, 2130969614, 2130969615, 2130969623,
    2130969624
  };

  /**
   * Identical in content and order to ATTRS_NINTH, so ATTR_TENTH_n and ATTR_NINTH_n pick the same
   * id.
   */
  public static final int[] ATTRS_TENTH = {
    16843247, 16843248, 16843249, 16843627, 16843628, 2130968970, 2130969614, 2130969615, 2130969623,
    2130969624
  };

  /**
   * Each value below is only an array position; pair it with the array named in the constant, not
   * with the array it is declared next to.
   */
  public static final int ATTR_FOURTH_0 = 0;

  public static final int ATTR_FOURTH_1 = 1;

  public static final int ATTR_NINTH_0 = 0;

  public static final int ATTR_FOURTH_2 = 2;

  public static final int ATTR_NINTH_1 = 1;

  public static final int ATTR_FOURTH_3 = 3;

  public static final int ATTR_NINTH_2 = 2;

  public static final int ATTR_NINTH_3 = 3;

  public static final int ATTR_FIFTH_0 = 0;

  public static final int ATTR_NINTH_4 = 4;

  public static final int ATTR_FIFTH_1 = 1;

  public static final int ATTR_NINTH_5 = 5;

  public static final int ATTR_FIFTH_2 = 2;

  public static final int ATTR_NINTH_6 = 6;

  public static final int ATTR_FIFTH_3 = 3;

  public static final int ATTR_NINTH_7 = 7;

  public static final int ATTR_FIFTH_4 = 4;

  public static final int ATTR_NINTH_8 = 8;

  public static final int ATTR_FIFTH_5 = 5;

  public static final int ATTR_NINTH_9 = 9;

  public static final int ATTR_FIFTH_6 = 6;

  public static final int ATTR_FIFTH_7 = 7;

  public static final int ATTR_TENTH_0 = 0;

  public static final int ATTR_FIFTH_8 = 8;

  public static final int ATTR_TENTH_1 = 1;

  public static final int ATTR_FIFTH_9 = 9;

  public static final int ATTR_TENTH_2 = 2;

  public static final int ATTR_FIFTH_10 = 10;

  public static final int ATTR_TENTH_3 = 3;

  public static final int ATTR_FIFTH_11 = 11;

  public static final int ATTR_TENTH_4 = 4;

  public static final int ATTR_FIFTH_12 = 12;

  public static final int ATTR_TENTH_5 = 5;

  public static final int ATTR_FIFTH_13 = 13;

  public static final int ATTR_TENTH_6 = 6;

  public static final int ATTR_FIFTH_14 = 14;

  public static final int ATTR_TENTH_7 = 7;

  public static final int ATTR_FIFTH_15 = 15;

  public static final int ATTR_TENTH_8 = 8;

  public static final int ATTR_FIFTH_16 = 16;

  public static final int ATTR_TENTH_9 = 9;

  public static final int ATTR_FIFTH_17 = 17;

  public static final int ATTR_FIFTH_18 = 18;

  public static final int ATTR_FIFTH_19 = 19;

  public static final int ATTR_FIFTH_20 = 20;

  public static final int ATTR_FIFTH_21 = 21;

  public static final int ATTR_FIRST_0 = 0;

  public static final int ATTR_FIFTH_22 = 22;

  public static final int ATTR_FIRST_1 = 1;

  public static final int ATTR_FIFTH_23 = 23;

  public static final int ATTR_FIRST_2 = 2;

  public static final int ATTR_FIFTH_24 = 24;

  public static final int ATTR_FIRST_3 = 3;

  public static final int ATTR_FIFTH_25 = 25;

  public static final int ATTR_FIRST_4 = 4;

  public static final int ATTR_FIFTH_26 = 26;

  public static final int ATTR_FIRST_5 = 5;

  public static final int ATTR_FIFTH_27 = 27;

  public static final int ATTR_FIFTH_28 = 28;

  public static final int ATTR_SECOND_0 = 0;

  public static final int ATTR_FIFTH_29 = 29;

  public static final int ATTR_SECOND_1 = 1;

  public static final int ATTR_FIFTH_30 = 30;

  public static final int ATTR_SECOND_2 = 2;

  public static final int ATTR_FIFTH_31 = 31;

  public static final int ATTR_SECOND_3 = 3;

  public static final int ATTR_FIFTH_32 = 32;

  public static final int ATTR_SECOND_4 = 4;

  public static final int ATTR_FIFTH_33 = 33;

  public static final int ATTR_SECOND_5 = 5;

  public static final int ATTR_FIFTH_34 = 34;

  public static final int ATTR_SECOND_6 = 6;

  public static final int ATTR_SECOND_7 = 7;

  public static final int ATTR_SIXTH_1 = 1;

  public static final int ATTR_SECOND_8 = 8;

  public static final int ATTR_SIXTH_2 = 2;

  public static final int ATTR_SECOND_9 = 9;

  public static final int ATTR_SECOND_10 = 10;

  public static final int ATTR_SEVENTH_2 = 2;

  public static final int ATTR_SECOND_11 = 11;

  public static final int ATTR_SEVENTH_3 = 3;

  public static final int ATTR_THIRD_0 = 0;

  public static final int ATTR_EIGHTH_1 = 1;

  public static final int ATTR_THIRD_1 = 1;

  public static final int ATTR_EIGHTH_2 = 2;

  public static final int ATTR_THIRD_2 = 2;

  public static final int ATTR_EIGHTH_3 = 3;

  public static final int ATTR_THIRD_3 = 3;

  public static final int ATTR_EIGHTH_4 = 4;

  public static final int ATTR_EIGHTH_5 = 5;
}
