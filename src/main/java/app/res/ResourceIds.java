/*
 * Supplies fixed lookup data and no behaviour: int constants from 0 to 66, and int arrays whose
 * entries fall in two bands, one near 16.84 million and one near 2.13 billion. A caller picks an
 * entry by using an int constant as a position in an array. A constant therefore means something
 * only together with the array it is applied to, and it must be below that array's length. Every
 * array lists its entries in strictly ascending order with no repeats, which fixes each entry's
 * position. The int constants are constant variables that javac copies into the classes that read
 * them, while the arrays are built when this class is initialized.
 */
package app.res;

/**
 * Styleable attribute sets (arrays of framework and app attribute resource ids)
 * and the indices of single attributes within those sets.
 */
public final class ResourceIds {
    /**
     * Each int constant below is a position, so a value of 4 picks the fifth entry of whatever
     * array it is applied to. Because these are constant variables, reading one does not trigger
     * initialization of this class. A changed value reaches other classes only after they are
     * recompiled, since they hold their own copy of the number.
     */
    public static final int A1 = 4;
    public static final int A3 = 9;
    public static final int A4 = 6;
    public static final int A5 = 7;
    /**
     * Equal to A1. Two constants with the same value select the same position, but they name the
     * same entry only when they are applied to the same array.
     */
    public static final int A7 = 4;
    /**
     * A value above 50, such as this 56, is usable only with an array holding at least 57 entries.
     * Applied to the 29-entry array a, whose last position is 28, it would throw
     * ArrayIndexOutOfBoundsException.
     */
    public static final int A8 = 56;
    public static final int B1 = 5;
    public static final int B3 = 10;
    public static final int B4 = 7;
    public static final int B5 = 8;
    public static final int B7 = 5;
    public static final int B8 = 59;
    public static final int C1 = 6;
    public static final int C3 = 11;
    public static final int C4 = 8;
    public static final int C5 = 9;
    public static final int C7 = 6;
    public static final int C8 = 60;
    public static final int D0 = 3;
    public static final int D2 = 0;
    public static final int D3 = 12;
    public static final int D4 = 9;
    public static final int D5 = 10;
    public static final int D7 = 7;
    public static final int D8 = 61;
    public static final int E1 = 0;
    public static final int E2 = 1;
    public static final int E3 = 13;
    public static final int E4 = 10;
    public static final int E5 = 11;
    public static final int E7 = 8;
    public static final int E8 = 62;
    /**
     * Zero picks the first entry of any non-empty array. With the empty arrays d or y even 0 is
     * out of range, because their length is 0.
     */
    public static final int F = 0;
    public static final int F1 = 1;
    public static final int F3 = 14;
    public static final int F5 = 12;
    public static final int F6 = 0;
    public static final int F7 = 9;
    public static final int F8 = 63;
    public static final int G = 1;
    public static final int G0 = 0;
    public static final int G1 = 2;
    public static final int G3 = 15;
    public static final int G5 = 13;
    public static final int G6 = 1;
    public static final int G7 = 10;
    public static final int G8 = 64;
    public static final int H = 2;
    public static final int H0 = 1;
    public static final int H2 = 0;
    public static final int H3 = 16;
    public static final int H6 = 2;
    public static final int H7 = 11;
    public static final int H8 = 65;
    public static final int I = 3;
    public static final int I0 = 2;
    public static final int I1 = 0;
    /**
     * H3 is 16 and this is 19, so constants with neighbouring names need not hold consecutive
     * positions. Read each value as written rather than counting along the names.
     */
    public static final int I3 = 19;
    public static final int I4 = 0;
    public static final int I6 = 3;
    public static final int I7 = 12;
    /**
     * At 66 this is the largest constant in the class, so the array it serves must hold at least
     * 67 entries. No constant here is negative, so every position used with these arrays lies
     * between 0 and 66.
     */
    public static final int I8 = 66;
    public static final int J = 4;
    public static final int J0 = 3;
    public static final int J1 = 1;
    public static final int J2 = 0;
    public static final int J3 = 20;
    public static final int J4 = 1;
    public static final int J6 = 4;
    public static final int J7 = 13;
    public static final int K = 5;
    public static final int K0 = 4;
    public static final int K2 = 1;
    public static final int K3 = 21;
    public static final int K6 = 5;
    public static final int K7 = 14;
    /**
     * Unlike I8 at 66, this one is 0. Values are not ordered by name, so a constant's value cannot
     * be inferred from the values of its neighbours.
     */
    public static final int K8 = 0;
    public static final int L = 6;
    public static final int L0 = 5;
    public static final int L1 = 0;
    public static final int L4 = 0;
    public static final int L6 = 6;
    public static final int L7 = 15;
    public static final int L8 = 1;
    public static final int M = 7;
    public static final int M0 = 6;
    public static final int M1 = 1;
    public static final int M3 = 0;
    public static final int M4 = 1;
    public static final int M6 = 7;
    public static final int M7 = 16;
    public static final int M8 = 2;
    public static final int N = 8;
    public static final int N0 = 7;
    public static final int N1 = 2;
    public static final int N3 = 1;
    public static final int N6 = 8;
    public static final int N7 = 17;
    public static final int O = 9;
    public static final int O0 = 8;
    public static final int O2 = 0;
    public static final int O3 = 2;
    public static final int O6 = 9;
    public static final int O7 = 18;
    public static final int P = 10;
    public static final int P0 = 9;
    public static final int P1 = 0;
    public static final int P2 = 1;
    public static final int P4 = 0;
    public static final int P5 = 0;
    public static final int P6 = 10;
    public static final int P7 = 19;
    public static final int Q = 11;
    public static final int Q0 = 10;
    public static final int Q1 = 1;
    public static final int Q2 = 2;
    public static final int Q3 = 1;
    public static final int Q4 = 1;
    public static final int Q6 = 11;
    public static final int Q7 = 20;
    public static final int R0 = 11;
    public static final int R1 = 2;
    public static final int R3 = 2;
    public static final int R4 = 2;
    public static final int R6 = 12;
    public static final int R7 = 21;
    public static final int S = 1;
    public static final int S0 = 12;
    public static final int S1 = 3;
    public static final int S3 = 3;
    public static final int S6 = 13;
    public static final int S7 = 22;
    public static final int T = 2;
    public static final int T0 = 13;
    public static final int T1 = 4;
    public static final int T3 = 4;
    public static final int T4 = 0;
    public static final int T6 = 14;
    public static final int T7 = 23;
    public static final int U = 3;
    public static final int U0 = 14;
    public static final int U1 = 5;
    public static final int U3 = 6;
    public static final int U4 = 1;
    public static final int U6 = 15;
    public static final int U7 = 24;
    public static final int V = 4;
    public static final int V0 = 15;
    public static final int V1 = 6;
    public static final int V3 = 7;
    public static final int V4 = 2;
    public static final int V5 = 0;
    public static final int V6 = 16;
    public static final int V7 = 25;
    public static final int W = 5;
    public static final int W0 = 16;
    public static final int W1 = 7;
    public static final int W3 = 8;
    public static final int W6 = 17;
    public static final int W7 = 26;
    public static final int X = 6;
    public static final int X0 = 17;
    public static final int X1 = 8;
    public static final int X3 = 9;
    public static final int X6 = 18;
    public static final int X7 = 27;
    public static final int Y = 7;
    public static final int Y0 = 18;
    public static final int Y1 = 9;
    public static final int Y4 = 0;
    public static final int Y5 = 0;
    public static final int Y6 = 19;
    public static final int Y7 = 28;
    public static final int Z = 8;
    public static final int Z0 = 19;
    public static final int Z1 = 10;
    public static final int Z3 = 0;
    public static final int Z4 = 1;
    public static final int Z5 = 1;
    public static final int Z6 = 20;
    public static final int Z7 = 29;
    public static final int a1 = 20;
    public static final int a2 = 11;
    public static final int a4 = 1;
    public static final int a5 = 2;
    public static final int a6 = 2;
    public static final int a7 = 21;
    public static final int a8 = 30;
    public static final int b1 = 21;
    public static final int b2 = 12;
    public static final int b4 = 2;
    public static final int b5 = 3;
    public static final int b6 = 3;
    public static final int b7 = 22;
    public static final int b8 = 31;
    public static final int c0 = 0;
    public static final int c1 = 22;
    public static final int c2 = 13;
    public static final int c4 = 3;
    public static final int c5 = 4;
    public static final int c6 = 4;
    public static final int c7 = 23;
    public static final int c8 = 32;
    public static final int d0 = 1;
    public static final int d1 = 23;
    public static final int d2 = 14;
    public static final int d4 = 4;
    public static final int d6 = 5;
    public static final int d7 = 24;
    public static final int d8 = 33;
    public static final int e1 = 24;
    public static final int e2 = 15;
    public static final int e4 = 5;
    public static final int e6 = 6;
    public static final int e7 = 25;
    public static final int e8 = 34;
    public static final int f0 = 0;
    public static final int f1 = 25;
    public static final int f2 = 16;
    public static final int f4 = 6;
    public static final int f6 = 7;
    public static final int f8 = 35;
    public static final int g0 = 1;
    public static final int g1 = 26;
    public static final int g2 = 17;
    public static final int g4 = 7;
    public static final int g6 = 8;
    public static final int g7 = 0;
    public static final int g8 = 36;
    public static final int h0 = 2;
    public static final int h1 = 27;
    public static final int h2 = 18;
    public static final int h4 = 8;
    public static final int h6 = 9;
    public static final int h7 = 1;
    public static final int h8 = 37;
    public static final int i0 = 3;
    public static final int i1 = 28;
    public static final int i2 = 19;
    public static final int i4 = 9;
    public static final int i7 = 2;
    public static final int i8 = 38;
    public static final int j0 = 4;
    public static final int j1 = 29;
    public static final int j2 = 20;
    public static final int j7 = 3;
    public static final int j8 = 39;
    public static final int k0 = 5;
    public static final int k1 = 30;
    public static final int k2 = 21;
    public static final int k3 = 0;
    public static final int k4 = 0;
    public static final int k7 = 4;
    public static final int k8 = 40;
    public static final int l = 0;
    public static final int l0 = 6;
    public static final int l1 = 31;
    public static final int l2 = 22;
    public static final int l3 = 1;
    public static final int l4 = 1;
    public static final int l7 = 5;
    public static final int l8 = 41;
    public static final int m = 1;
    public static final int m0 = 7;
    public static final int m1 = 32;
    public static final int m2 = 23;
    public static final int m3 = 2;
    public static final int m4 = 2;
    public static final int m6 = 0;
    public static final int m7 = 6;
    public static final int m8 = 42;
    public static final int n = 2;
    public static final int n0 = 8;
    public static final int n1 = 33;
    public static final int n3 = 3;
    public static final int n4 = 3;
    public static final int n5 = 0;
    public static final int n6 = 1;
    public static final int n7 = 7;
    public static final int n8 = 43;
    public static final int o = 3;
    public static final int o0 = 9;
    public static final int o1 = 34;
    public static final int o2 = 0;
    public static final int o3 = 4;
    public static final int o4 = 4;
    public static final int o5 = 1;
    public static final int o6 = 2;
    public static final int o7 = 8;
    public static final int o8 = 44;
    public static final int p = 4;
    public static final int p0 = 10;
    public static final int p1 = 35;
    public static final int p2 = 1;
    public static final int p3 = 5;
    public static final int p4 = 5;
    public static final int p5 = 2;
    public static final int p6 = 3;
    public static final int p7 = 9;
    public static final int p8 = 45;
    public static final int q = 5;
    public static final int q0 = 11;
    public static final int q1 = 36;
    public static final int q4 = 6;
    public static final int q5 = 3;
    public static final int q6 = 4;
    public static final int q7 = 10;
    public static final int q8 = 46;
    public static final int r = 6;
    public static final int r0 = 12;
    public static final int r1 = 37;
    public static final int r3 = 0;
    public static final int r4 = 7;
    public static final int r5 = 4;
    public static final int r6 = 5;
    public static final int r7 = 12;
    public static final int r8 = 47;
    public static final int s = 7;
    public static final int s0 = 13;
    public static final int s1 = 39;
    public static final int s3 = 1;
    public static final int s4 = 11;
    public static final int s6 = 6;
    public static final int s7 = 14;
    public static final int s8 = 48;
    public static final int t0 = 14;
    public static final int t1 = 40;
    public static final int t3 = 2;
    public static final int t4 = 12;
    public static final int t5 = 0;
    public static final int t6 = 7;
    public static final int t8 = 49;
    public static final int u0 = 15;
    public static final int u1 = 41;
    public static final int u3 = 3;
    public static final int u5 = 1;
    public static final int u6 = 8;
    public static final int u7 = 0;
    public static final int u8 = 50;
    public static final int v = 0;
    public static final int v0 = 16;
    public static final int v3 = 4;
    public static final int v4 = 0;
    public static final int v5 = 2;
    public static final int v6 = 9;
    public static final int v8 = 51;
    public static final int w = 1;
    public static final int w0 = 17;
    public static final int w1 = 0;
    public static final int w3 = 5;
    public static final int w4 = 1;
    public static final int w5 = 3;
    public static final int w7 = 0;
    public static final int w8 = 52;
    public static final int x = 2;
    public static final int x0 = 18;
    public static final int x1 = 1;
    public static final int x3 = 6;
    public static final int x4 = 2;
    public static final int x5 = 4;
    public static final int x7 = 1;
    public static final int x8 = 53;
    public static final int y0 = 19;
    public static final int y1 = 2;
    public static final int y3 = 7;
    public static final int y4 = 3;
    public static final int y5 = 5;
    public static final int y7 = 2;
    public static final int y8 = 54;
    public static final int z0 = 20;
    public static final int z1 = 3;
    public static final int z3 = 8;
    public static final int z4 = 4;
    public static final int z5 = 6;
    public static final int z7 = 3;
    public static final int z8 = 55;
    /**
     * Twenty-nine entries, so valid positions run from 0 to 28, and all of them lie in the upper
     * band. Declaring the field final fixes only its reference: elements can still be assigned,
     * and every reader of the field would see such a change. 2130903447 sits at position 12 here
     * but at position 0 in A2, so a position found for one array cannot be reused for another.
     */
    public static final int[] a = {2130903111, 2130903118, 2130903119, 2130903347, 2130903348, 2130903349, 2130903350, 2130903351, 2130903352, 2130903391, 2130903412, 2130903413, 2130903447, 2130903567, 2130903574, 2130903580, 2130903581, 2130903585, 2130903604, 2130903626, 2130903760, 2130903906, 2130903961, 2130903970, 2130903971, 2130904097, 2130904101, 2130904231, 2130904245};
    /**
     * One entry, so only position 0 is valid. The same value also opens x2, e3 and I5 because it
     * is the smallest entry in each of them, so position 0 reaches it in all four arrays.
     */
    public static final int[] b = {16842931};
    /**
     * Single entry 16843071. The same value sits at position 0 in C0, at 4 in O8 and at 11 in s2,
     * because each array places it after however many smaller values that array holds.
     */
    public static final int[] c = {16843071};
    /**
     * Empty, with length 0. Any position, 0 included, throws ArrayIndexOutOfBoundsException, while
     * a loop over the array runs zero times.
     */
    public static final int[] d = new int[0];
    /**
     * Six entries, five of which also appear in a: 2130904101 is at position 4 here and at
     * position 26 there. Adding or removing an entry in either array shifts the positions of every
     * larger entry in that array alone.
     */
    public static final int[] e = {2130903111, 2130903118, 2130903269, 2130903567, 2130904101, 2130904245};
    public static final int[] f = {2130903473, 2130903610};
    public static final int[] g = {16842994, 2130903183, 2130903186, 2130903749, 2130903750, 2130903901, 2130904039, 2130904045};
    /**
     * Holds the same six values in the same order as y6. The two fields still refer to separate
     * array objects, so == between them is false while Arrays.equals returns true.
     */
    public static final int[] h = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * Two entries. 16843161 is at position 1 here but at position 0 in j and in z6, where no
     * smaller value precedes it.
     */
    public static final int[] i = {16842960, 16843161};
    public static final int[] j = {16843161, 16843849, 16843850, 16843851};
    public static final int[] k = {16842964, 16843919, 16844096, 2130903447, 2130903474, 2130903739, 2130903740, 2130904087};
    public static final int[] t = {2130904078, 2130904079, 2130904083, 2130904084};
    public static final int[] u = {2130903734, 2130903735, 2130903736};
    /**
     * Empty like d but created by its own new expression, so d and y are two distinct objects,
     * each of length 0.
     */
    public static final int[] y = new int[0];
    public static final int[] z = {16843033, 2130904068, 2130904229, 2130904230};
    public static final int[] A = {16843074, 2130904225, 2130904226, 2130904227};
    public static final int[] B = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * Twenty-two entries opening with 16842804, which is also the first value of B, F0, J8, O8 and
     * S4. A single lower-band value sits ahead of the upper-band ones, so the entries from
     * 2130903105 on start at position 1.
     */
    public static final int[] C = {16842804, 2130903105, 2130903106, 2130903107, 2130903108, 2130903109, 2130903428, 2130903429, 2130903430, 2130903431, 2130903433, 2130903434, 2130903435, 2130903436, 2130903451, 2130903507, 2130903545, 2130903554, 2130903653, 2130903742, 2130904144, 2130904199};
    /**
     * Keeps entries from both bands in one sorted run. Within the upper band it steps by one from
     * 2130903043 to 2130903055, skips 2130903056 and resumes at 2130903057. Every entry past a
     * skipped value therefore sits one position earlier than a gapless count from the start of the
     * run would give.
     */
    public static final int[] D = {16842839, 16842926, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903054, 2130903055, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072, 2130903073, 2130903074, 2130903075, 2130903080, 2130903082, 2130903083, 2130903084, 2130903085, 2130903104, 2130903156, 2130903175, 2130903176, 2130903177, 2130903178, 2130903179, 2130903188, 2130903189, 2130903215, 2130903226, 2130903282, 2130903283, 2130903284, 2130903286, 2130903287, 2130903288, 2130903289, 2130903307, 2130903309, 2130903320, 2130903362, 2130903409, 2130903410, 2130903411, 2130903418, 2130903423, 2130903440, 2130903441, 2130903444, 2130903445, 2130903446, 2130903580, 2130903598, 2130903745, 2130903746, 2130903747, 2130903748, 2130903751, 2130903752, 2130903753, 2130903754, 2130903755, 2130903756, 2130903757, 2130903758, 2130903759, 2130903932, 2130903933, 2130903934, 2130903960, 2130903962, 2130903978, 2130903980, 2130903981, 2130903982, 2130904008, 2130904011, 2130904012, 2130904013, 2130904055, 2130904056, 2130904109, 2130904167, 2130904169, 2130904170, 2130904171, 2130904173, 2130904174, 2130904175, 2130904176, 2130904187, 2130904188, 2130904248, 2130904249, 2130904251, 2130904252, 2130904288, 2130904302, 2130904303, 2130904304, 2130904305, 2130904306, 2130904307, 2130904308, 2130904309, 2130904310, 2130904311};
    public static final int[] E = {2130903112, 2130903122, 2130903123, 2130903125, 2130903126, 2130903127, 2130903582, 2130903583, 2130903831, 2130903913, 2130904286, 2130904287};
    public static final int[] R = {16843065, 2130903572, 2130903605, 2130903845, 2130904029, 2130904031, 2130904260, 2130904263, 2130904268};
    public static final int[] a0 = {2130903120, 2130903447, 2130903491, 2130903492, 2130903493, 2130903494, 2130903495, 2130903496, 2130903497, 2130903575, 2130903840, 2130903905, 2130903925, 2130903927, 2130903928, 2130903992};
    public static final int[] b0 = {16843072, 2130903620};
    public static final int[] e0 = {16843039, 16843040, 16843840, 2130903120, 2130903143, 2130903144, 2130903145, 2130903146, 2130903147, 2130903149, 2130903150, 2130903151, 2130903560, 2130903783, 2130903784, 2130903785, 2130903925, 2130903927, 2130903928, 2130903931, 2130904017, 2130904025};
    public static final int[] A0 = {2130903088};
    public static final int[] B0 = {2130903977, 2130904028};
    public static final int[] C0 = {16843071, 16843072, 2130903192, 2130903193, 2130903194, 2130903196, 2130903197, 2130903198, 2130903353, 2130903354, 2130903356, 2130903357, 2130903359};
    public static final int[] E0 = {16843016, 2130903212, 2130903213, 2130903214};
    /**
     * Seven lower-band entries, from 16842804 to 16843237, come first. The first upper-band entry,
     * 2130903218, is therefore at position 7.
     */
    public static final int[] F0 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903218, 2130903219, 2130903223, 2130903224, 2130903227, 2130903228, 2130903229, 2130903231, 2130903232, 2130903233, 2130903234, 2130903235, 2130903236, 2130903237, 2130903242, 2130903243, 2130903244, 2130903246, 2130903262, 2130903263, 2130903264, 2130903265, 2130903266, 2130903267, 2130903268, 2130903461, 2130903573, 2130903586, 2130903590, 2130903995, 2130904017, 2130904025, 2130904036, 2130904189, 2130904204};
    public static final int[] v1 = {2130903217, 2130903238, 2130903239, 2130903240, 2130904014, 2130904046, 2130904047};
    public static final int[] D1 = {2130903606, 2130903608, 2130903609};
    public static final int[] H1 = {2130903258, 2130903261};
    public static final int[] K1 = {2130903259, 2130903814, 2130904015};
    public static final int[] O1 = {2130903273, 2130903274, 2130903275, 2130903360, 2130903476, 2130903477, 2130903478, 2130903479, 2130903480, 2130903481, 2130903482, 2130903483, 2130903490, 2130903556, 2130903835, 2130904003, 2130904005, 2130904088, 2130904231, 2130904233, 2130904234, 2130904241, 2130904244, 2130904247};
    public static final int[] n2 = {2130903664, 2130903665};
    public static final int[] q2 = {16843173, 16843551, 16844359, 2130903089, 2130903649};
    public static final int[] r2 = {16843015, 2130903180, 2130903190, 2130903191};
    /**
     * Compared with v2, this array lacks 16843189 and 16843190. As a result 16843551 sits at
     * position 13 here but at position 15 in v2, and the two arrays agree only on positions 0 to
     * 12.
     */
    public static final int[] s2 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903093, 2130903094, 2130903138, 2130903139, 2130903140, 2130903211, 2130903342, 2130903343, 2130903427, 2130903525, 2130903526, 2130903527, 2130903528, 2130903529, 2130903530, 2130903531, 2130903532, 2130903533, 2130903534, 2130903535, 2130903536, 2130903537, 2130903539, 2130903540, 2130903541, 2130903542, 2130903543, 2130903563, 2130903666, 2130903667, 2130903668, 2130903669, 2130903670, 2130903671, 2130903672, 2130903673, 2130903674, 2130903675, 2130903676, 2130903677, 2130903678, 2130903679, 2130903680, 2130903681, 2130903682, 2130903683, 2130903684, 2130903685, 2130903686, 2130903687, 2130903688, 2130903689, 2130903690, 2130903691, 2130903692, 2130903693, 2130903694, 2130903695, 2130903696, 2130903697, 2130903698, 2130903699, 2130903700, 2130903701, 2130903702, 2130903703, 2130903704, 2130903705, 2130903706, 2130903707, 2130903708, 2130903709, 2130903710, 2130903711, 2130903713, 2130903714, 2130903718, 2130903719, 2130903720, 2130903721, 2130903722, 2130903723, 2130903724, 2130903727, 2130903738, 2130903895, 2130903896, 2130903940, 2130903947, 2130903953, 2130903972, 2130903973, 2130903974, 2130904271, 2130904273, 2130904275, 2130904293};
    /**
     * Keeps 2130903684 and 2130903707, both of which v2 lacks. It ends at 2130903738, the largest
     * value it holds, because the order is ascending.
     */
    public static final int[] t2 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130903138, 2130903139, 2130903140, 2130903211, 2130903250, 2130903251, 2130903252, 2130903253, 2130903254, 2130903339, 2130903342, 2130903343, 2130903525, 2130903526, 2130903527, 2130903528, 2130903529, 2130903530, 2130903531, 2130903532, 2130903533, 2130903534, 2130903535, 2130903536, 2130903537, 2130903539, 2130903540, 2130903541, 2130903542, 2130903543, 2130903563, 2130903657, 2130903666, 2130903667, 2130903668, 2130903669, 2130903670, 2130903671, 2130903672, 2130903673, 2130903674, 2130903675, 2130903676, 2130903677, 2130903678, 2130903679, 2130903680, 2130903681, 2130903682, 2130903683, 2130903684, 2130903685, 2130903686, 2130903687, 2130903688, 2130903689, 2130903690, 2130903691, 2130903692, 2130903693, 2130903694, 2130903695, 2130903696, 2130903697, 2130903698, 2130903699, 2130903700, 2130903701, 2130903702, 2130903703, 2130903704, 2130903705, 2130903706, 2130903707, 2130903708, 2130903709, 2130903710, 2130903711, 2130903713, 2130903714, 2130903718, 2130903719, 2130903720, 2130903721, 2130903722, 2130903723, 2130903724, 2130903727, 2130903732, 2130903738};
    public static final int[] u2 = {2130903345, 2130903952};
    /**
     * Its run from 2130903666 upward skips 2130903684 and 2130903707. Each skip moves every later
     * entry one position earlier than an unbroken run would place it.
     */
    public static final int[] v2 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903093, 2130903094, 2130903138, 2130903139, 2130903140, 2130903211, 2130903338, 2130903342, 2130903343, 2130903407, 2130903427, 2130903525, 2130903526, 2130903527, 2130903528, 2130903529, 2130903530, 2130903531, 2130903532, 2130903533, 2130903534, 2130903535, 2130903536, 2130903537, 2130903539, 2130903540, 2130903541, 2130903542, 2130903543, 2130903563, 2130903666, 2130903667, 2130903668, 2130903669, 2130903670, 2130903671, 2130903672, 2130903673, 2130903674, 2130903675, 2130903676, 2130903677, 2130903678, 2130903679, 2130903680, 2130903681, 2130903682, 2130903683, 2130903685, 2130903686, 2130903687, 2130903688, 2130903689, 2130903690, 2130903691, 2130903692, 2130903693, 2130903694, 2130903695, 2130903696, 2130903697, 2130903698, 2130903699, 2130903700, 2130903701, 2130903702, 2130903703, 2130903704, 2130903705, 2130903706, 2130903708, 2130903709, 2130903710, 2130903711, 2130903713, 2130903714, 2130903718, 2130903719, 2130903720, 2130903721, 2130903722, 2130903723, 2130903724, 2130903727, 2130903738, 2130903895, 2130903896, 2130903940, 2130903947, 2130903953, 2130903974, 2130904273, 2130904275};
    public static final int[] w2 = {2130903648, 2130904086};
    public static final int[] x2 = {16842931, 2130903661, 2130903662, 2130903663, 2130903712, 2130903725, 2130903726};
    /**
     * Eleven entries. The run from 2130903385 to 2130903394 skips 2130903391, so 2130903392 is at
     * position 7 rather than 8.
     */
    public static final int[] y2 = {2130903102, 2130903385, 2130903386, 2130903387, 2130903388, 2130903389, 2130903390, 2130903392, 2130903393, 2130903394, 2130903842};
    public static final int[] z2 = {2130903100, 2130903101, 2130903137, 2130903281, 2130903432, 2130903559, 2130904054, 2130904210};
    /**
     * Single entry 2130903447, found at position 0 here, at 3 in k and at 12 in a.
     */
    public static final int[] A2 = {2130903447};
    public static final int[] B2 = {2130903272, 2130903447, 2130903484, 2130903573, 2130904036, 2130904040};
    public static final int[] C2 = {2130903141, 2130903142};
    public static final int[] F2 = {16842766, 2130903120, 2130903121, 2130903155, 2130903447, 2130903461, 2130903498, 2130903499, 2130903573, 2130903584, 2130903833, 2130903968, 2130903995, 2130904017, 2130904025, 2130904036, 2130904283};
    /**
     * The lone entry equals the first entry of C2, so position 0 reaches 2130903141 in both
     * arrays.
     */
    public static final int[] G2 = {2130903141};
    public static final int[] I2 = {2130903637, 2130903743};
    /**
     * Seven consecutive values from 2130903546 to 2130903552. Here an entry's position equals its
     * value minus 2130903546, a shortcut that holds only while the run stays unbroken.
     */
    public static final int[] L2 = {2130903546, 2130903547, 2130903548, 2130903549, 2130903550, 2130903551, 2130903552};
    public static final int[] M2 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903544, 2130903553, 2130903554, 2130903555, 2130904280};
    public static final int[] N2 = {16843017, 16843264, 2130903557};
    public static final int[] R2 = {16842755, 16842960, 16842961};
    /**
     * Same as R2 without its middle entry 16842960. 16842961 therefore moves from position 2 in R2
     * to position 1 here.
     */
    public static final int[] S2 = {16842755, 16842961};
    public static final int[] T2 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] U2 = {16843173, 16844052};
    public static final int[] V2 = {2130903091, 2130903152, 2130903174, 2130903361, 2130903381, 2130903599, 2130903600, 2130903601, 2130903602, 2130903923, 2130903997, 2130903998, 2130904000, 2130904295};
    public static final int[] W2 = {2130903783, 2130903784, 2130903785, 2130903925, 2130903927, 2130903928, 2130903931};
    /**
     * Nineteen entries: ten consecutive lower-band values from 16843551 to 16843560, then 16843770
     * and 16843840, then seven upper-band values. This places 2130903384 at position 12.
     */
    public static final int[] X2 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903384, 2130903558, 2130903895, 2130903897, 2130904271, 2130904273, 2130904275};
    public static final int[] Y2 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903384, 2130903558, 2130903895, 2130903897, 2130904273, 2130904275, 2130904297, 2130904298, 2130904299, 2130904300, 2130904301};
    public static final int[] Z2 = {2130903384, 2130903427, 2130903558, 2130903646, 2130903897, 2130903940, 2130903942, 2130903943, 2130903944, 2130903945, 2130904048, 2130904273};
    /**
     * Matches Y2 in positions 0 to 15. It then holds 2130904296 to 2130904300 where Y2 holds
     * 2130904297 to 2130904301. A shared value such as 2130904297 therefore sits at position 17
     * here and at 16 in Y2.
     */
    public static final int[] a3 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903384, 2130903558, 2130903895, 2130903897, 2130904273, 2130904275, 2130904296, 2130904297, 2130904298, 2130904299, 2130904300};
    public static final int[] b3 = {2130903558, 2130903897, 2130903898, 2130903899, 2130903915, 2130903917, 2130903918, 2130904277, 2130904278, 2130904279, 2130904290, 2130904291, 2130904292};
    public static final int[] c3 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130903138, 2130903139, 2130903140, 2130903211, 2130903342, 2130903343, 2130903563, 2130903666, 2130903667, 2130903668, 2130903669, 2130903670, 2130903671, 2130903672, 2130903673, 2130903674, 2130903675, 2130903676, 2130903677, 2130903678, 2130903679, 2130903680, 2130903681, 2130903682, 2130903683, 2130903684, 2130903685, 2130903686, 2130903687, 2130903688, 2130903689, 2130903690, 2130903691, 2130903692, 2130903693, 2130903694, 2130903695, 2130903696, 2130903697, 2130903698, 2130903699, 2130903701, 2130903702, 2130903703, 2130903704, 2130903705, 2130903706, 2130903707, 2130903708, 2130903709, 2130903710, 2130903711, 2130903713, 2130903714, 2130903718, 2130903719, 2130903720, 2130903721, 2130903722, 2130903723, 2130903724, 2130903727, 2130903738, 2130903832, 2130903837, 2130903844, 2130903848};
    public static final int[] d3 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130903413, 2130903421, 2130903838, 2130904035};
    public static final int[] e3 = {16842931, 16842996, 16842997, 16843137};
    public static final int[] f3 = {2130903603, 2130903607};
    public static final int[] g3 = {16843436, 16843437};
    public static final int[] h3 = {2130903113, 2130903114, 2130903115, 2130903116};
    public static final int[] i3 = {2130903786, 2130903787, 2130903788, 2130903789, 2130903790, 2130903791};
    public static final int[] j3 = {16843296, 16843916, 2130904041, 2130904042, 2130904043, 2130904044};
    public static final int[] q3 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903120, 2130903121, 2130903369, 2130903447, 2130903585, 2130903587, 2130903588, 2130903589, 2130903591, 2130903592, 2130903995, 2130904017, 2130904025, 2130904089, 2130904090, 2130904246};
    public static final int[] L3 = {2130903216, 2130904014, 2130904047};
    public static final int[] P3 = {16843277, 2130903397, 2130903398, 2130903399, 2130903400, 2130903911, 2130903979, 2130904316, 2130904317, 2130904318};
    public static final int[] Y3 = {16843191, 16843192, 16843193, 16843194, 2130903618, 2130903630, 2130903631, 2130903638, 2130903639, 2130903643};
    public static final int[] j4 = {16843237, 2130903195, 2130903218, 2130903220, 2130903221, 2130903222, 2130903223, 2130903995, 2130904017, 2130904025, 2130904080, 2130904089, 2130904090};
    public static final int[] u4 = {16843015, 2130903180, 2130903182, 2130903184, 2130903185, 2130903190, 2130903210, 2130903225, 2130903463, 2130903469, 2130904284};
    public static final int[] F4 = {2130904081, 2130904082};
    public static final int[] G4 = {2130903414, 2130903419, 2130903420, 2130903422, 2130903654};
    /**
     * Two entries. 2130904284 is at position 1 here, at 0 in C6 and at 10 in u4, and u4 also holds
     * 2130903190 at position 5.
     */
    public static final int[] H4 = {2130903190, 2130904284};
    /**
     * The pair 2130904017 and 2130904025 also appears side by side in F0, e0, F2, q3, j4, I5, i6,
     * l6 and v7, at a different position in each. m5 has the first of the two without the second.
     */
    public static final int[] K4 = {2130904017, 2130904025};
    public static final int[] N4 = {2130904213, 2130904214, 2130904215, 2130904264, 2130904265, 2130904266};
    public static final int[] O4 = {16843958, 16844159, 2130903742};
    /**
     * Differs from O4 only in its first entry. Positions 1 and 2 hold the same values, 16844159
     * and 2130903742, in both arrays.
     */
    public static final int[] S4 = {16842804, 16844159, 2130903742};
    public static final int[] W4 = {2130903260, 2130903647};
    public static final int[] X4 = {2130903761, 2130903763, 2130903905, 2130904098, 2130904232};
    public static final int[] d5 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    /**
     * Holds five of d5's six values: 16843232 is missing, and 16843233 follows 16843231 instead.
     */
    public static final int[] e5 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130903056, 2130903076, 2130903078, 2130903090, 2130903346, 2130903591, 2130903592, 2130903914, 2130904030, 2130904254};
    public static final int[] f5 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903967, 2130904091};
    public static final int[] g5 = {2130903849, 2130903850, 2130903851, 2130903852, 2130903853, 2130903854};
    public static final int[] h5 = {2130903093, 2130903094, 2130903427, 2130903894, 2130903896, 2130903940, 2130903972, 2130903973, 2130903974, 2130904273};
    public static final int[] i5 = {2130903916, 2130903919};
    public static final int[] j5 = {2130903097, 2130903383, 2130903657, 2130903855, 2130903895, 2130904037};
    public static final int[] k5 = {2130903401, 2130903658};
    public static final int[] l5 = {2130904141, 2130904142, 2130904143};
    public static final int[] m5 = {16843093, 16843097, 16843173, 2130903782, 2130904017};
    public static final int[] s5 = {2130903120, 2130903447, 2130903616, 2130903617, 2130903622, 2130903623, 2130903627, 2130903628, 2130903629, 2130903641, 2130903642, 2130903643, 2130903652, 2130903839};
    public static final int[] H5 = {2130903566, 2130903625, 2130903841, 2130903925, 2130903931};
    public static final int[] I5 = {16842931, 16842964, 16842973, 16843039, 2130903158, 2130903419, 2130903420, 2130903438, 2130903447, 2130903566, 2130903617, 2130903619, 2130903621, 2130903622, 2130903623, 2130903624, 2130903629, 2130903630, 2130903631, 2130903632, 2130903633, 2130903634, 2130903635, 2130903636, 2130903640, 2130903643, 2130903644, 2130903839, 2130904017, 2130904025, 2130904092, 2130904093, 2130904094, 2130904095, 2130904255};
    public static final int[] J5 = {2130903257, 2130904139};
    public static final int[] K5 = {2130903103, 2130903424, 2130903425, 2130903426, 2130903741, 2130903828, 2130903836, 2130903900, 2130903909, 2130903921, 2130903996, 2130904063, 2130904064, 2130904065, 2130904066, 2130904067, 2130904256, 2130904257, 2130904258};
    public static final int[] L5 = {16843126, 16843465, 2130903922};
    public static final int[] M5 = {2130904077};
    public static final int[] N5 = {16842972, 16843551, 2130903700, 2130903895, 2130904293};
    /**
     * Holds only 2130903814, which also sits at position 1 in K1.
     */
    public static final int[] O5 = {2130903814};
    public static final int[] Q5 = {2130903846, 2130904285};
    public static final int[] R5 = {2130903924, 2130903930};
    public static final int[] S5 = {16842948, 16842987, 16842993, 2130903500, 2130903501, 2130903502, 2130903503, 2130903504, 2130903659, 2130903994, 2130904053, 2130904069};
    public static final int[] T5 = {2130903611};
    public static final int[] U5 = {2130903148};
    public static final int[] W5 = {16842970, 16843039, 16843296, 16843364, 2130903262, 2130903337, 2130903403, 2130903561, 2130903593, 2130903656, 2130903975, 2130903976, 2130904006, 2130904007, 2130904096, 2130904105, 2130904294};
    /**
     * Ten entries covering 2130903364 to 2130903374 except 2130903369, so 2130903370 is at
     * position 5.
     */
    public static final int[] X5 = {2130903364, 2130903365, 2130903366, 2130903367, 2130903368, 2130903370, 2130903371, 2130903372, 2130903373, 2130903374};
    /**
     * Runs unbroken from 2130903353 to 2130903359, whereas C0 skips 2130903355 and 2130903358. As
     * a result 2130903359 is at position 6 here and at 12 in C0.
     */
    public static final int[] i6 = {2130903353, 2130903354, 2130903355, 2130903356, 2130903357, 2130903358, 2130903359, 2130904017, 2130904025, 2130904089, 2130904090};
    public static final int[] j6 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130903564, 2130903565, 2130903650, 2130903651, 2130904211, 2130904212, 2130904216, 2130904217, 2130904218, 2130904222, 2130904223, 2130904224, 2130904228, 2130904260, 2130904261, 2130904262, 2130904267};
    public static final int[] k6 = {2130904050, 2130904051, 2130904052};
    public static final int[] l6 = {16843039, 2130903077, 2130903095, 2130903117, 2130903120, 2130903121, 2130903447, 2130903829, 2130904017, 2130904025};
    public static final int[] w6 = {16842930, 16843126, 16843131, 16843362, 2130903961};
    public static final int[] x6 = {16842960, 2130903344};
    public static final int[] y6 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] z6 = {16843161};
    public static final int[] A6 = {2130903404};
    public static final int[] B6 = {16843044, 16843045, 16843074, 2130904038, 2130904062, 2130904107, 2130904108, 2130904110, 2130904219, 2130904220, 2130904221, 2130904259, 2130904269, 2130904270};
    public static final int[] C6 = {2130904284};
    public static final int[] D6 = {16842754, 16842994, 16843087};
    /**
     * Twenty-six entries. The values 2130904111 to 2130904132 fill positions 0 to 21. The run then
     * skips 2130904133 and 2130904135, which puts 2130904134 at position 22 and 2130904136 to
     * 2130904138 at positions 23 to 25.
     */
    public static final int[] E6 = {2130904111, 2130904112, 2130904113, 2130904114, 2130904115, 2130904116, 2130904117, 2130904118, 2130904119, 2130904120, 2130904121, 2130904122, 2130904123, 2130904124, 2130904125, 2130904126, 2130904127, 2130904128, 2130904129, 2130904130, 2130904131, 2130904132, 2130904134, 2130904136, 2130904137, 2130904138};
    public static final int[] f7 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903545, 2130903554, 2130904144, 2130904199};
    public static final int[] t7 = {2130904194};
    public static final int[] v7 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130903163, 2130903164, 2130903165, 2130903166, 2130903167, 2130903168, 2130903169, 2130903170, 2130903171, 2130903172, 2130903173, 2130903375, 2130903376, 2130903377, 2130903378, 2130903379, 2130903380, 2130903453, 2130903454, 2130903455, 2130903456, 2130903457, 2130903458, 2130903464, 2130903465, 2130903466, 2130903467, 2130903468, 2130903470, 2130903471, 2130903475, 2130903568, 2130903569, 2130903570, 2130903571, 2130903576, 2130903577, 2130903578, 2130903579, 2130903935, 2130903936, 2130903937, 2130903938, 2130903939, 2130903949, 2130903950, 2130903951, 2130903964, 2130903965, 2130903966, 2130904017, 2130904025, 2130904072, 2130904073, 2130904074, 2130904075, 2130904076, 2130904102, 2130904103, 2130904104};
    public static final int[] J8 = {16842804, 2130903459, 2130903460};
    /**
     * Shares the run 2130903347 to 2130903352 with a, where it fills positions 3 to 8. Here five
     * smaller values come before it, so the same run fills positions 5 to 10.
     */
    public static final int[] N8 = {16842927, 16843072, 2130903181, 2130903270, 2130903271, 2130903347, 2130903348, 2130903349, 2130903350, 2130903351, 2130903352, 2130903760, 2130903762, 2130903830, 2130903839, 2130903903, 2130903904, 2130903961, 2130904097, 2130904099, 2130904100, 2130904231, 2130904235, 2130904236, 2130904237, 2130904238, 2130904239, 2130904240, 2130904242, 2130904243};
    public static final int[] O8 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903120};
    /**
     * Consists of X2's lower-band part without 16843551, plus 2130904271, for twelve entries.
     * 16843552 is therefore at position 0 here but at position 1 in X2.
     */
    public static final int[] P8 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130904271};
    public static final int[] Q8 = {16842960, 2130903110, 2130903340, 2130903341, 2130903442, 2130903658, 2130903892, 2130903940, 2130904070, 2130904272, 2130904274};
    public static final int[] R8 = {2130903344, 2130903988, 2130903989, 2130903990, 2130903991};
    public static final int[] S8 = {16842752, 16842970, 2130903926, 2130903929, 2130904209};
    public static final int[] T8 = {16842964, 2130903120, 2130903121};
    public static final int[] U8 = {16842948};
    /**
     * Three entries. 16842960 heads this array and also heads i and x6, while it sits at position
     * 1 in R2.
     */
    public static final int[] V8 = {16842960, 16842994, 16842995};
}
