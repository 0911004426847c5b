package androidx.cardview;

/**
 * Automatically generated file. DO NOT MODIFY.
 */
public final class R {
    private R() {}

    /**
     * Attribute declarations.
     */
    public static final class attr {
        /**
         Default background color for CardView
     <p>May be a color value, in the form of "<code>#<i>rgb</i></code>",
         "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
         "<code>#<i>aarrggbb</i></code>".
         */

        public static final int cardBackgroundColor = 0x7f0400a6;
        /** Corner radius for CardView
         */

        public static final int cardCornerRadius = 0x7f0400a7;
        /** Elevation for CardView
         */

        public static final int cardElevation = 0x7f0400a8;
        /** Maximum Elevation for CardView.
         */

        public static final int cardMaxElevation = 0x7f0400aa;
        /** Add padding to CardView to prevent intersections between the Card content and rounded corners.
         */

        public static final int cardPreventCornerOverlap = 0x7f0400ab;
        /** Add padding to have the same measurements on all versions.
         */

        public static final int cardUseCompatPadding = 0x7f0400ac;

        public static final int cardViewStyle = 0x7f0400ad;

          /**

             Sets padding between the Card edges and the Card's content on all sides.
         */

        public static final int contentPadding = 0x7f0400fc;
        /** Sets padding between the Card's edges and the content on bottom side.
         */

        public static final int contentPaddingBottom = 0x7f0400fd;
        /** Sets padding between the Card's edges and the content on left side.
         */

        public static final int contentPaddingLeft = 0x7f0400fe;
        /** Sets padding between the Card's edges and the content on right side.
         */

        public static final int contentPaddingRight = 0x7f0400ff;
        /** Sets padding between the Card's edges and the content on top side.
         */

        public static final int contentPaddingTop = 0x7f040100;

        private attr() {}
    }

    /**
     * Color declarations.
     */
    public static final class color {

        public static final int cardview_dark_background = 0x7f06004c;

        public static final int cardview_light_background = 0x7f06004d;

        public static final int cardview_shadow_end_color = 0x7f06004e;

        public static final int cardview_shadow_start_color = 0x7f06004f;

        private color() {}
    }

    /**
     * Dimension declarations.
     */
    public static final class dimen {
      /**
             Inset margin for inner CardView shadow, top bottom and right.
         */

        public static final int cardview_compat_inset_shadow = 0x7f070077;
      /**
             Default CardView elevation.
         */

        public static final int cardview_default_elevation = 0x7f070078;

        public static final int cardview_default_radius = 0x7f070079;

        private dimen() {}
    }

    /**
     * Style declarations.
     */
    public static final class style {
      /**  CardView styles
         */

        public static final int Base_CardView = 0x7f0d0019;

        public static final int CardView = 0x7f0d00eb;

        public static final int CardView_Dark = 0x7f0d00ec;

        public static final int CardView_Light = 0x7f0d00ed;

        private style() {}
    }

    /**
     * Attribute declarations.
     */
    public static final class styleable {

      public static final int CardView_android_minHeight = 1;

      public static final int CardView_android_minWidth = 0;
     /** 
             The initial fill color of the background of the CardView.
         
         <p>May be a color value, in the form of "<code>#<i>rgb</i></code>",
         "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
         "<code>#<i>aarrggbb</i></code>".
         */
        public static final int CardView_cardBackgroundColor = 2;
     /** 
              Corner radius of the CardView.
         */
        public static final int CardView_cardCornerRadius = 3;
     /** Elevation of the CardView.
         */
        public static final int CardView_cardElevation = 4;
     /**
            Maximum Elevation of the CardView.
         */
        public static final int CardView_cardMaxElevation = 5;
     /**
              Add padding to CardView to prevent intersections between the Card content and rounded corners.
         */
        public static final int CardView_cardPreventCornerOverlap = 6;
     /**
             Add padding to have the same measurements on all versions.
         */
        public static final int CardView_cardUseCompatPadding = 7;
     /**
             Inner padding between the edges of the Card and children of the
             CardView.
         */
        public static final int CardView_contentPadding = 8;
     /**
             Bottom inner padding between the edges of the Card and children of the
             CardView.
         */
        public static final int CardView_contentPaddingBottom = 9;
     /**
             Left inner padding between the edges of the Card and children of the
             CardView.
         */
        public static final int CardView_contentPaddingLeft = 10;
     /**
             Right inner padding between the edges of the Card and children of the
             CardView.
         */
        public static final int CardView_contentPaddingRight = 11;
     /**
             Top inner padding between the edges of the Card and children of the
             CardView.
         */
        public static final int CardView_contentPaddingTop = 12;
        public static final int[] CardView = {
            0x0101013f,
            0x01010140,
            0x7f0400a6,
            0x7f0400a7,
            0x7f0400a8,
            0x7f0400aa,
            0x7f0400ab,
            0x7f0400ac,
            0x7f0400fc,
            0x7f0400fd,
            0x7f0400fe,
            0x7f0400ff,
            0x7f040100
        };

        private styleable() {}
    }
}
