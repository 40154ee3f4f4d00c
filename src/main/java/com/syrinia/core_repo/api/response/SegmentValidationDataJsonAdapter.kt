/*
 * Converts SegmentValidationData to and from a JSON object with the keys validation, priority,
 * prevData and curData, using Moshi adapters built once in the constructor. fromJson reads each
 * key into a local and gathers every problem into one set, which is thrown as a single
 * JsonDataException. An int bitmask records which keys with defaults were read, and it decides
 * whether the object is built directly or through Kotlin's synthetic defaults constructor, which
 * is found by reflection and cached in constructorRef.
 */
package com.syrinia.core_repo.api.response

import com.syrinia.core_repo.api.serialize.SegmentValidation
import com.syrinia.core_repo.api.serialize.SegmentValidationQualifier
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

import java.lang.reflect.Constructor

import kotlin.KotlinNullPointerException

public class SegmentValidationDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SegmentValidationData>() {
  /**
   * A name's position here is its branch number in fromJson's when. Reordering the names without
   * also reordering the branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("validation", "priority",
      "prevData", "curData")

  /**
   * The qualifier makes Moshi choose the adapter registered for SegmentValidation under
   * SegmentValidationQualifier.
   */
  private val segmentValidationAdapter: JsonAdapter<SegmentValidation> =
      moshi.adapter(SegmentValidation::class.java, setOf(SegmentValidationQualifier()),
      "validation")

  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "priority")

  private val nullableValidationDetailAdapter: JsonAdapter<ValidationDetail?> =
      moshi.adapter(ValidationDetail::class.java, emptySet(), "prevData")

  public override fun fromJson(reader: JsonReader): SegmentValidationData? {
    var validation: SegmentValidation? = null
    // Set when "validation" was present but null, so it is not also reported as missing
    var validationSet = false
    var priority: Float? = null
    var prevData: ValidationDetail? = null
    var curData: ValidationDetail? = null
    // This is the default mask for the synthetic constructor. It starts at -1, with all bits set.
    // Reading priority, prevData or curData clears bit 1, 2 or 3, even when the value is null, so
    // an explicit null is passed instead of the declared default.
    var options = -1
    var set: Set<Throwable> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val _validation = segmentValidationAdapter.fromJson(reader)
          // A null here adds an error and also sets validationSet, so the missing-property check
          // after the loop does not report the same key a second time.
          if (_validation == null) {
            set += Util.unexpectedNull("validation", "validation", reader)
            validationSet = true
          } else {
            validation = _validation
          }
        }
        1 -> {
          priority = nullableFloatAdapter.fromJson(reader)
          options = options and 0xfffffffd.toInt()
        }
        2 -> {
          prevData = nullableValidationDetailAdapter.fromJson(reader)
          options = options and 0xfffffffb.toInt()
        }
        3 -> {
          curData = nullableValidationDetailAdapter.fromJson(reader)
          options = options and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    if (validation == null && !validationSet) {
      set += Util.missingProperty("validation", "validation", reader)
    }
    // The errors are joined one per line, so a caller sees every bad key at once rather than only
    // the first.
    if (set.isNotEmpty()) {
      throw JsonDataException(set.joinToString("\n"))
    }
    // If all three optional keys are read, -1 with bits 1, 2 and 3 cleared gives 0xfffffff1. If
    // curData is absent, bit 3 stays set and the mask is 0xfffffff9, which takes the reflective
    // path.
    if (options == 0xfffffff1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SegmentValidationData(
          validation = validation!!,
          priority = priority,
          prevData = prevData,
          curData = curData
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val constructor = this.constructorRef ?: SegmentValidationData::class.java.getDeclaredConstructor(
          com.syrinia.core_repo.api.serialize.SegmentValidation::class.java,
          java.lang.Float::class.javaObjectType,
          com.syrinia.core_repo.api.response.ValidationDetail::class.java,
          com.syrinia.core_repo.api.response.ValidationDetail::class.java, Int::class.javaPrimitiveType,
          kotlin.jvm.internal.DefaultConstructorMarker::class.java).also {
        // Storing the constructor spares the reflective lookup on later reads. The field is
        // volatile, so a reference stored by one thread is seen by the others.
        this.constructorRef = it
      }
      // validation is non-null here because a null or missing value has already thrown. The
      // trailing null fills the DefaultConstructorMarker slot of the synthetic constructor.
      return constructor.newInstance(
          validation,
          priority,
          prevData,
          curData,
          options, // default_mask
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: SegmentValidationData?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("validation")
    segmentValidationAdapter.toJson(writer, value.validation)
    writer.name("priority")
    nullableFloatAdapter.toJson(writer, value.priority)
    writer.name("prevData")
    nullableValidationDetailAdapter.toJson(writer, value.prevData)
    writer.name("curData")
    nullableValidationDetailAdapter.toJson(writer, value.curData)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<SegmentValidationData>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SegmentValidationData").append(')') }
}
