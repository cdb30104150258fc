/*
 * Builds a star or polygon outline from animated values and keeps it cached in one Path until
 * invalidated. The constructor makes one animation per shape property, adds each to the layer, and
 * registers this object as their update listener. getPath rebuilds through createPolygonPath only
 * when isPathValid is false, then hands the result to the simultaneous trims collected in
 * setContents. invalidatePath clears the cache and asks the drawable to redraw, so the rebuild
 * happens on the next getPath. Value callbacks can replace any single animation's values by
 * property.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class PolystarContent implements wa7, sl0, lb5 {
    public final FloatAnimatedValue innerRadiusAnimation;
    public final FloatAnimatedValue innerRoundnessAnimation;
    public final boolean isRoundedCorners;
    /**
     * This flag is set after a rebuild in getPath and cleared by invalidatePath.
     */
    public boolean isPathValid;
    public final c96 lottieDrawable;
    public final String name;
    /**
     * Outer radius and outer roundness exist only for StarType.STAR. For any other type they stay
     * null and are never added to the layer or listened to.
     */
    public final FloatAnimatedValue outerRadiusAnimation;
    public final FloatAnimatedValue outerRoundnessAnimation;
    public final AnimatedValue positionAnimation;
    public final boolean reversed;
    public final FloatAnimatedValue rotationAnimation;
    public final StarType starType;
    public final FloatAnimatedValue pointAnimation;
    /**
     * Holds the built outline. getPath resets and refills this same object, so callers always
     * receive it.
     */
    public final Path path = new Path();
    /**
     * tempPath, pathMeasure and tempPosition are scratch objects for measuring the rounded
     * polygon's final curve. They are reused on each rebuild rather than allocated per call.
     */
    public final Path tempPath = new Path();
    public final PathMeasure pathMeasure = new PathMeasure();
    public final float[] tempPosition = new float[2];
    /**
     * Filled by setContents with simultaneous trims and applied to each finished path in getPath.
     */
    public final PathTrimmer pathTrimmer = new PathTrimmer();

    /**
     * Reads the type, flags and animations from the shape data. Outer radius and outer roundness
     * animations are created, added to the layer and listened to only when the type is STAR.
     */
    public PolystarContent(c96 lottieDrawable, AnimationLayer layer, PolystarShapeData polystarShapeData) {
        this.lottieDrawable = lottieDrawable;
        this.name = polystarShapeData.name;
        this.starType = polystarShapeData.type;
        this.reversed = polystarShapeData.reversed;
        this.isRoundedCorners = polystarShapeData.roundedCorners;
        this.pointAnimation = polystarShapeData.points.createAnimation();
        this.positionAnimation = polystarShapeData.position.createAnimation();
        this.rotationAnimation = polystarShapeData.rotation.createAnimation();
        this.innerRadiusAnimation = polystarShapeData.innerRadius.createAnimation();
        this.innerRoundnessAnimation = polystarShapeData.innerRoundness.createAnimation();
        StarType starType = StarType.STAR;
        StarType currentType = this.starType;
        if (currentType == starType) {
            this.outerRadiusAnimation = polystarShapeData.outerRadius.createAnimation();
            this.outerRoundnessAnimation = polystarShapeData.outerRoundness.createAnimation();
        } else {
            this.outerRadiusAnimation = null;
            this.outerRoundnessAnimation = null;
        }
        layer.addAnimation(this.pointAnimation);
        layer.addAnimation(this.positionAnimation);
        layer.addAnimation(this.rotationAnimation);
        layer.addAnimation(this.innerRadiusAnimation);
        layer.addAnimation(this.innerRoundnessAnimation);
        if (currentType == starType) {
            layer.addAnimation(this.outerRadiusAnimation);
            layer.addAnimation(this.outerRoundnessAnimation);
        }
        this.pointAnimation.addUpdateListener(this);
        this.positionAnimation.addUpdateListener(this);
        this.rotationAnimation.addUpdateListener(this);
        this.innerRadiusAnimation.addUpdateListener(this);
        this.innerRoundnessAnimation.addUpdateListener(this);
        if (this.starType == starType) {
            this.outerRadiusAnimation.addUpdateListener(this);
            this.outerRoundnessAnimation.addUpdateListener(this);
        }
    }

    // Builds the star (ordinal 0) or polygon (ordinal 1) outline into path.
    private void createPolygonPath() {
        Path path = this.path;
        FloatAnimatedValue pointAnimation = this.pointAnimation;
        FloatAnimatedValue rotationAnimation = this.rotationAnimation;
        FloatAnimatedValue innerRadiusAnimation = this.innerRadiusAnimation;
        FloatAnimatedValue innerRoundnessAnimation = this.innerRoundnessAnimation;
        int ordinal = this.starType.ordinal();
        if (ordinal == 0) {
            float points = (Float) pointAnimation.getValue();
            // Rotation is in degrees. Subtracting 90 puts the first vertex straight up in y-down
            // screen coordinates when rotation is 0.
            double currentAngle = Math.toRadians((rotationAnimation != null ? ((Float) rotationAnimation.getValue()).floatValue() : 0.0d) - 90.0d);
            double pointCount = points;
            // 2π divided by the possibly fractional point count. For 5 points each point spans 72
            // degrees and each half-step 36 degrees.
            float anglePerPoint = (float) (6.283185307179586d / pointCount);
            if (this.isRoundedCorners) {
                anglePerPoint *= -1.0f;
            }
            float halfAnglePerPoint = anglePerPoint / 2.0f;
            // The fractional part of the point count. For 5.5 points it is 0.5, a point spans
            // about 65.45 degrees, and the start angle moves by (1 - 0.5) of a 32.73-degree
            // half-step, about 16.36 degrees.
            float partialPointAmount = points - ((int) points);
            if (partialPointAmount != 0.0f) {
                currentAngle += (double) ((1.0f - partialPointAmount) * halfAnglePerPoint);
            }
            float innerRadius = (Float) innerRadiusAnimation.getValue();
            float outerRadius = (Float) this.outerRadiusAnimation.getValue();
            FloatAnimatedValue outerRoundnessAnimation = this.outerRoundnessAnimation;
            float outerRoundness;
            if (outerRoundnessAnimation != null) {
                // Roundness is stored as a percentage, so 50 becomes 0.5; a null animation counts
                // as 0.
                outerRoundness = (Float) outerRoundnessAnimation.getValue() / 100.0f;
            } else {
                outerRoundness = 0.0f;
            }
            float innerRoundness;
            if (innerRoundnessAnimation != null) {
                innerRoundness = (Float) innerRoundnessAnimation.getValue() / 100.0f;
            } else {
                innerRoundness = 0.0f;
            }
            float partialPointRadius;
            double angle;
            float previousX;
            float previousY;
            if (partialPointAmount != 0.0f) {
                // With a partial point, the path starts on a vertex whose radius
                // RememberHelper.interpolate derives from the inner radius, outer radius and
                // fraction. The first step is then only that fraction of a half-step.
                partialPointRadius = RememberHelper.interpolate(innerRadius, outerRadius, partialPointAmount, outerRadius);
                double radius = partialPointRadius;
                previousX = (float) (Math.cos(currentAngle) * radius);
                previousY = (float) (Math.sin(currentAngle) * radius);
                path.moveTo(previousX, previousY);
                angle = currentAngle + anglePerPoint * partialPointAmount / 2.0f;
            } else {
                // A whole point count starts on an inner-radius vertex and takes a full half-step.
                // partialPointRadius 0 then tells the loop that no partial point exists.
                double radius = innerRadius;
                previousX = (float) (Math.cos(currentAngle) * radius);
                previousY = (float) (Math.sin(currentAngle) * radius);
                path.moveTo(previousX, previousY);
                angle = currentAngle + halfAnglePerPoint;
                partialPointRadius = 0.0f;
            }
            // Two vertices per started point: 5 points give 10 segments, and 5.5 points give 12.
            double totalSegments = Math.ceil(pointCount) * 2.0d;
            boolean longSegment = false;
            for (int segment = 0; segment < totalSegments; segment++) {
                double segmentIndex = segment;
                // Vertices alternate outer, inner, outer, and so on, because longSegment starts
                // false and flips after every segment.
                float radius = longSegment ? innerRadius : outerRadius;
                // With a partial point, the second-to-last step shrinks to the fraction of a
                // half-step, and the last vertex is placed at the partial radius again.
                float angleStep = partialPointRadius != 0.0f && segmentIndex == totalSegments - 2.0d ? anglePerPoint * partialPointAmount / 2.0f : halfAnglePerPoint;
                if (partialPointRadius != 0.0f && segmentIndex == totalSegments - 1.0d) {
                    radius = partialPointRadius;
                }
                double radiusValue = radius;
                float x = (float) (Math.cos(angle) * radiusValue);
                float y = (float) (Math.sin(angle) * radiusValue);
                // When both roundness values are 0 the edges are straight lines; otherwise each
                // edge is a cubic curve.
                if (outerRoundness == 0.0f && innerRoundness == 0.0f) {
                    path.lineTo(x, y);
                } else {
                    // Subtracting π/2 from a vertex's polar angle gives the direction
                    // perpendicular to its radius, and the control points are laid along that
                    // direction.
                    double previousPointAngle = (float) (Math.atan2(previousY, previousX) - 1.5707963267948966d);
                    float previousDx = (float) Math.cos(previousPointAngle);
                    float previousDy = (float) Math.sin(previousPointAngle);
                    double pointAngle = (float) (Math.atan2(y, x) - 1.5707963267948966d);
                    float dx = (float) Math.cos(pointAngle);
                    float dy = (float) Math.sin(pointAngle);
                    // Each control arm is the radius of the vertex it leaves or enters times that
                    // vertex's roundness times the fixed factor 0.47829. For example, radius 100
                    // and roundness 0.5 give about 23.9.
                    float firstControlLength = (longSegment ? outerRadius : innerRadius) * (longSegment ? outerRoundness : innerRoundness) * 0.47829f;
                    float firstControlX = previousDx * firstControlLength;
                    float firstControlY = firstControlLength * previousDy;
                    float secondControlLength = (longSegment ? innerRadius : outerRadius) * (longSegment ? innerRoundness : outerRoundness) * 0.47829f;
                    float secondControlX = dx * secondControlLength;
                    float secondControlY = secondControlLength * dy;
                    // For a partial point, the arm leaving the first vertex and the arm entering
                    // the last vertex are both scaled by the fraction.
                    if (partialPointAmount != 0.0f) {
                        if (segment == 0) {
                            firstControlX *= partialPointAmount;
                            firstControlY *= partialPointAmount;
                        } else if (segmentIndex == totalSegments - 1.0d) {
                            secondControlX *= partialPointAmount;
                            secondControlY *= partialPointAmount;
                        }
                    }
                    path.cubicTo(previousX - firstControlX, previousY - firstControlY, secondControlX + x, y + secondControlY, x, y);
                }
                // The angle advances after drawing, and this vertex becomes the previous one for
                // the next segment.
                angle += (double) angleStep;
                longSegment = !longSegment;
                previousX = x;
                previousY = y;
            }
            // Vertices are computed around the origin and moved to the animated position as the
            // last step before close.
            PointF position = (PointF) this.positionAnimation.getValue();
            path.offset(position.x, position.y);
            path.close();
        } else if (ordinal == 1) {
            // Polygons drop fractional points, so 5.7 is floored to 5 sides. Only the inner radius
            // and inner roundness animations are read.
            int pointCount = (int) Math.floor(((Float) pointAnimation.getValue()).floatValue());
            double currentAngle = Math.toRadians((rotationAnimation != null ? ((Float) rotationAnimation.getValue()).floatValue() : 0.0d) - 90.0d);
            double points = pointCount;
            float roundness = (Float) innerRoundnessAnimation.getValue() / 100.0f;
            float radius = (Float) innerRadiusAnimation.getValue();
            double radiusValue = radius;
            float previousX = (float) (Math.cos(currentAngle) * radiusValue);
            float previousY = (float) (Math.sin(currentAngle) * radiusValue);
            path.moveTo(previousX, previousY);
            // Step between corners. The loop's first corner is one step past the start, so with 4
            // sides and rotation 0 the path starts at -90 degrees and the corners fall at 0, 90,
            // 180 and 270.
            double anglePerPoint = (float) (6.283185307179586d / points);
            double segments = Math.ceil(points);
            double angle = currentAngle + anglePerPoint;
            for (int index = 0; index < segments; index++) {
                double segmentIndex = index;
                float x = (float) (Math.cos(angle) * radiusValue);
                float y = (float) (Math.sin(angle) * radiusValue);
                if (roundness != 0.0f) {
                    double previousPointAngle = (float) (Math.atan2(previousY, previousX) - 1.5707963267948966d);
                    float previousDx = (float) Math.cos(previousPointAngle);
                    float previousDy = (float) Math.sin(previousPointAngle);
                    double pointAngle = (float) (Math.atan2(y, x) - 1.5707963267948966d);
                    float dx = (float) Math.cos(pointAngle);
                    float dy = (float) Math.sin(pointAngle);
                    // Polygon control arms use 0.25 in place of the star's factor, so radius 100
                    // and roundness 0.5 give 12.5.
                    float controlLength = radius * roundness * 0.25f;
                    float firstControlX = controlLength * previousDx;
                    float firstControlY = controlLength * previousDy;
                    float secondControlX = dx * controlLength;
                    float secondControlY = controlLength * dy;
                    if (segmentIndex == segments - 1.0d) {
                        // Stop the closing curve just short of its end so close() does not add a visible seam.
                        Path tempPath = this.tempPath;
                        tempPath.reset();
                        tempPath.moveTo(previousX, previousY);
                        float firstX = previousX - firstControlX;
                        float firstY = previousY - firstControlY;
                        float secondX = x + secondControlX;
                        float secondY = y + secondControlY;
                        tempPath.cubicTo(firstX, firstY, secondX, secondY, x, y);
                        PathMeasure pathMeasure = this.pathMeasure;
                        pathMeasure.setPath(tempPath, false);
                        // Taking 0.9999 of the measured curve length picks a point just before the
                        // curve's end, and getPosTan writes that point into tempPosition.
                        float length = pathMeasure.getLength() * 0.9999f;
                        float[] tempPosition = this.tempPosition;
                        pathMeasure.getPosTan(length, tempPosition, null);
                        path.cubicTo(firstX, firstY, secondX, secondY, tempPosition[0], tempPosition[1]);
                    } else {
                        path.cubicTo(previousX - firstControlX, previousY - firstControlY, x + secondControlX, y + secondControlY, x, y);
                    }
                    previousX = x;
                    previousY = y;
                    angle += anglePerPoint;
                } else {
                    previousX = x;
                    previousY = y;
                    // Without roundness the last corner lands back on the start vertex, so no line
                    // is added for it and close() draws that final edge.
                    if (segmentIndex != segments - 1.0d) {
                        path.lineTo(previousX, previousY);
                        angle += anglePerPoint;
                    }
                }
            }
            PointF position = (PointF) this.positionAnimation.getValue();
            path.offset(position.x, position.y);
            path.close();
        }
    }

    @Override
    public final void addValueCallback(PropertyCallback callback, Object property) {
        // Routes the callback to the animation matching the property. Outer radius and outer
        // roundness are skipped when their animations are null, and any other property is ignored.
        FloatAnimatedValue outerRoundness;
        FloatAnimatedValue outerRadius;
        if (property == AnimationProperty.POINTS) {
            this.pointAnimation.setValueCallback(callback);
        } else if (property == AnimationProperty.ROTATION) {
            this.rotationAnimation.setValueCallback(callback);
        } else if (property == AnimationProperty.POSITION) {
            this.positionAnimation.setValueCallback(callback);
        } else if (property == AnimationProperty.OUTER_RADIUS && (outerRadius = this.outerRadiusAnimation) != null) {
            outerRadius.setValueCallback(callback);
        } else if (property == AnimationProperty.INNER_RADIUS) {
            this.innerRadiusAnimation.setValueCallback(callback);
        } else if (property == AnimationProperty.OUTER_ROUNDNESS && (outerRoundness = this.outerRoundnessAnimation) != null) {
            outerRoundness.setValueCallback(callback);
        } else if (property == AnimationProperty.INNER_ROUNDNESS) {
            this.innerRoundnessAnimation.setValueCallback(callback);
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Path getPath() {
        // Returns the cached path until invalidatePath clears isPathValid, so repeated draws reuse
        // one build.
        if (this.isPathValid) {
            return this.path;
        }
        this.path.reset();
        if (this.reversed) {
            this.isPathValid = true;
            return this.path;
        }
        // The outline is built and closed before pathTrimmer.apply, so the trims receive the
        // finished shape.
        createPolygonPath();
        this.path.close();
        this.pathTrimmer.apply(this.path);
        this.isPathValid = true;
        return this.path;
    }

    @Override
    public final void invalidatePath() {
        // Only marks the cache stale and asks the drawable to redraw; the path itself is rebuilt
        // on the next getPath.
        this.isPathValid = false;
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        // Walks contentsBefore, which must be an ArrayList for the cast below. Each TrimContent of
        // type SIMULTANEOUSLY is kept in pathTrimmer and gets this object as a listener.
        int i = 0;
        while (true) {
            ArrayList contents = (ArrayList) contentsBefore;
            if (i >= contents.size()) {
                return;
            }
            ContentItem content = (ContentItem) contents.get(i);
            if (content instanceof TrimContent) {
                TrimContent trimContent = (TrimContent) content;
                if (trimContent.type == TrimMode.SIMULTANEOUSLY) {
                    this.pathTrimmer.contents.add(trimContent);
                    trimContent.addListener(this);
                }
            }
            i++;
        }
    }

    @Override
    public final void resolveKeyPath(PathKey keyPath, int depth, ArrayList accumulator, PathKey currentPartialKeyPath) {
        // Key path matching is delegated to KeyPathResolver, with this content as the target.
        KeyPathResolver.resolve(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }
}
