/*
 * Builds seven composable lambdas once, each through composableLambdaInstance with a fixed key and
 * false as the tracked flag, so callers reuse one instance instead of creating a new lambda each
 * time. Five of them wrap the INSTANCE of a separate lambda class. Two of them build sample rows
 * of resource grid cards with fixed text, rating and progress values and empty callbacks.
 * Read-only `lambda-N` getters expose the private fields.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * composableLambdaInstance returns a ComposableLambda, so each field is cast to a plain Function
 * type; this hides the resulting unchecked-cast warnings.
 */
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$ResourceCardKt` {
  private var lambda1: Function2<Composer, Int, Unit> = composableLambdaInstance(
          1572383782, false, `ComposableSingletons$ResourceCardKt$1`.INSTANCE) as Function2<Composer, Int, Unit>
  /**
   * The RowScope receiver fits content placed inside a Row, unlike the Function2 fields, which
   * take only the Composer and an Int.
   */
  private var lambda2: Function3<RowScope, Composer, Int, Unit> =
          composableLambdaInstance(2031592058, false,
                  `ComposableSingletons$ResourceCardKt$2`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>
  private var lambda3: Function3<RowScope, Composer, Int, Unit> =
          composableLambdaInstance(117161812, false,
                  `ComposableSingletons$ResourceCardKt$3`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>
  private var lambda4: Function2<Composer, Int, Unit> = composableLambdaInstance(
          2053667826, false, `ComposableSingletons$ResourceCardKt$4`.INSTANCE) as Function2<Composer, Int, Unit>
  private var lambda5: Function2<Composer, Int, Unit> = composableLambdaInstance(
          -317211016, false, `ComposableSingletons$ResourceCardKt$5`.INSTANCE) as Function2<Composer, Int, Unit>
  // Two grid cards side by side: one in progress, one finished.
  private var lambda6: Function2<Composer, Int, Unit> = composableLambdaInstance(
          1456602060, false, @Composable {
            // The 8dp padding and the 8dp gap come out of the width before the weights split it: a
            // 360dp row leaves 360 - 16 - 8 = 336dp, or 168dp per card.
            Row(
                    modifier = Modifier.padding(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
              // These arguments match the next card's except for 35 versus 100 and false versus
              // true.
              ResourceGridCard(Modifier.weight(1f), "", "One piece piecepiecepiecepiecepiecepiecepiecepiece", 4.5f,
                      "2020/09/09 \u5728\u770b \u2022 chapter", 35, "\u8c46\u74e39.8", false, {}, {})
              ResourceGridCard(Modifier.weight(1f), "", "One piece piecepiecepiecepiecepiecepiecepiecepiece", 4.5f,
                      "2020/09/09 \u5728\u770b \u2022 chapter", 100, "\u8c46\u74e39.8", true, {}, {})
            }
          }) as Function2<Composer, Int, Unit>
  // Three compact grid cards side by side.
  private var lambda7: Function2<Composer, Int, Unit> = composableLambdaInstance(
          -1986910455, false, @Composable {
            // A 360dp row leaves 360 - 32 - 32 = 296dp here, or about 98.7dp for each of the three
            // cards.
            Row(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
              ResourceGridCompactCard(Modifier.weight(1f), "", "One piece piecepiecepiecepiecepiecepiecepiecepiece", 4.5f,
                      "2020/09/09 \u5728\u770b", 35, "\u8c46\u74e39.8", false, {}, {})
              ResourceGridCompactCard(Modifier.weight(1f), "", "One piece piecepiecepiecepiecepiecepiecepiecepiece", 4.5f,
                      "2020/09/09 \u5728\u770b", 35, "\u8c46\u74e39.8", false, {}, {})
              // Only this card passes 100 and true. The two cards before it pass 35 and false.
              ResourceGridCompactCard(Modifier.weight(1f), "", "One piece piecepiecepiecepiecepiecepiecepiecepiece", 4.5f,
                      "2020/09/09 \u5728\u770b", 100, "\u8c46\u74e39.8", true, {}, {})
            }
          }) as Function2<Composer, Int, Unit>

  /**
   * The getters have no setters and the fields are private, so each getter returns the instance
   * set when the object was initialized.
   */
  val `lambda-1`: Function2<Composer, Int, Unit> get() = lambda1
  val `lambda-2`: Function3<RowScope, Composer, Int, Unit> get() = lambda2
  val `lambda-3`: Function3<RowScope, Composer, Int, Unit> get() = lambda3
  val `lambda-4`: Function2<Composer, Int, Unit> get() = lambda4
  val `lambda-5`: Function2<Composer, Int, Unit> get() = lambda5
  val `lambda-6`: Function2<Composer, Int, Unit> get() = lambda6
  val `lambda-7`: Function2<Composer, Int, Unit> get() = lambda7
}
