package unnamed;

public enum FillRule {
    NonZero,
    EvenOdd;

    FillRule() {
    }
}
