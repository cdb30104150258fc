/*
 * A DoubleFunction over one fixed parameter. Each invoke passes that parameter and the input value
 * to Rgb.c when mode is 0, and to Rgb.i for any other mode.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

/**
 * 颜色空间转换函数包装类
 */
public final class RgbTransferFunction implements DoubleFunction {
    public final byte mode;
    public final double parameter;
    
    public RgbTransferFunction(double parameter, byte mode) {
        this.mode = mode;
        this.parameter = parameter;
    }
    
    @Override
    public final double invoke(double value) {
        switch (mode) {
            case 0:
                return Rgb.c(parameter, value);
            default:
                return Rgb.i(parameter, value);
        }
    }
}
