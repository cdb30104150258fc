/*
 * Serves as an abstract, serializable logger base. It declares trace, debug, info, warn and error,
 * each in a plain form, one-argument and two-argument format forms, a varargs form and a Throwable
 * form, plus the same five shapes taking a qh6 marker. It also declares level-enabled checks with
 * and without a marker. The only concrete behaviour is getName, which returns the protected name,
 * makeLoggingEventBuilder, which wraps this logger in a LoggingEventBuilderImpl at the requested
 * level, and readResolve, which swaps a deserialized instance for a looked-up one.
 */
package unnamed;

import java.io.ObjectStreamException;
import java.io.Serializable;

public abstract class uu6 implements v26, Serializable {
  /**
   * Java serialization checks this fixed id, so changing it makes previously serialized instances
   * fail to deserialize with InvalidClassException.
   */
  private static final long serialVersionUID = 7535258609338176893L;
  /**
   * Nothing here assigns name, so a subclass must set it; otherwise getName returns null and
   * readResolve passes null to y26.b.
   */
  protected String name;

  public abstract void debug(String msg);

  public abstract void debug(String format, Object arg);

  public abstract void debug(String format, Object arg1, Object arg2);

  public abstract void debug(String format, Object... arguments);

  @Override
  public abstract void debug(String msg, Throwable t);

  public abstract void debug(qh6 marker, String msg);

  public abstract void debug(qh6 marker, String format, Object arg);

  public abstract void debug(qh6 marker, String format, Object arg1, Object arg2);

  public abstract void debug(qh6 marker, String format, Object... arguments);

  public abstract void debug(qh6 marker, String msg, Throwable t);

  @Override
  public String getName() {
    return this.name;
  }

  @Override
  public abstract void info(String msg);

  public abstract void info(String format, Object arg);

  public abstract void info(String format, Object arg1, Object arg2);

  public abstract void info(String format, Object... arguments);

  public abstract void info(String msg, Throwable t);

  public abstract void info(qh6 marker, String msg);

  public abstract void info(qh6 marker, String format, Object arg);

  public abstract void info(qh6 marker, String format, Object arg1, Object arg2);

  public abstract void info(qh6 marker, String format, Object... arguments);

  public abstract void info(qh6 marker, String msg, Throwable t);

  @Override
  public abstract boolean isDebugEnabled();

  public abstract boolean isDebugEnabled(qh6 marker);

  @Override
  public abstract boolean isErrorEnabled();

  public abstract boolean isErrorEnabled(qh6 marker);

  @Override
  public abstract boolean isInfoEnabled();

  public abstract boolean isInfoEnabled(qh6 marker);

  @Override
  public abstract boolean isTraceEnabled();

  public abstract boolean isTraceEnabled(qh6 marker);

  @Override
  public abstract boolean isWarnEnabled();

  public abstract boolean isWarnEnabled(qh6 marker);

  @Override
  public a36 makeLoggingEventBuilder(ng5 level) {
    return new LoggingEventBuilderImpl(this, level);
  }

  /**
   * Java serialization calls this after reading an instance and uses the returned object in its
   * place, so the caller gets the result of y26.b for the stored name rather than the copy that
   * was read.
   */
  public Object readResolve() throws ObjectStreamException {
    return y26.b(this.getName());
  }

  public abstract void error(String msg);

  public abstract void error(String format, Object arg);

  public abstract void error(String format, Object arg1, Object arg2);

  public abstract void error(String format, Object... arguments);

  public abstract void error(String msg, Throwable t);

  public abstract void error(qh6 marker, String msg);

  public abstract void error(qh6 marker, String format, Object arg);

  public abstract void error(qh6 marker, String format, Object arg1, Object arg2);

  public abstract void error(qh6 marker, String format, Object... arguments);

  public abstract void error(qh6 marker, String msg, Throwable t);

  @Override
  public abstract void trace(String msg);

  public abstract void trace(String format, Object arg);

  public abstract void trace(String format, Object arg1, Object arg2);

  public abstract void trace(String format, Object... arguments);

  public abstract void trace(String msg, Throwable t);

  public abstract void trace(qh6 marker, String msg);

  public abstract void trace(qh6 marker, String format, Object arg);

  public abstract void trace(qh6 marker, String format, Object arg1, Object arg2);

  public abstract void trace(qh6 marker, String format, Object... arguments);

  public abstract void trace(qh6 marker, String msg, Throwable t);

  @Override
  public abstract void warn(String msg);

  public abstract void warn(String format, Object arg);

  public abstract void warn(String format, Object arg1, Object arg2);

  public abstract void warn(String format, Object... arguments);

  public abstract void warn(String msg, Throwable t);

  public abstract void warn(qh6 marker, String msg);

  public abstract void warn(qh6 marker, String format, Object arg);

  public abstract void warn(qh6 marker, String format, Object arg1, Object arg2);

  public abstract void warn(qh6 marker, String format, Object... arguments);

  public abstract void warn(qh6 marker, String msg, Throwable t);
}
